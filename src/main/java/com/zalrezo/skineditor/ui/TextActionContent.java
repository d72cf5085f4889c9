/*
 * Defers a name-field call for one of two screens. invoke casts its first argument to the Composer
 * and passes the stored text, change callback and changed to either the picker dialog's field or
 * the save sheet's field.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;

public final class TextActionContent implements b4.e_2 {
    // 0: picker dialog name field, 1: save sheet name field
    public final int variant;
    public final String text;
    public final b4.c_2 onTextChange;
    public final int changed;

    public TextActionContent(String text, b4.c_2 onTextChange, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.onTextChange = onTextChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only variant 1 reaches the save sheet call below. Variant 0 and any other value take the
        // default branch.
        switch (this.variant) {
            default: {
                Composer composer = (Composer)object;
                PickerDialogKt.showNameFieldRestart(this.text, this.onTextChange, composer, this.changed);
                return O3.A_2.a;
            }
            case 1: 
        }
        Composer composer = (Composer)object;
        SaveSheetKt.showNameFieldWithFlags(this.text, this.onTextChange, composer, this.changed);
        return O3.A_2.a;
    }
}
