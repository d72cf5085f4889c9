/*
 * Packs two unrelated composable calls into one two-argument function object. The first
 * constructor sets variant 0 and stores the arguments for ListScreenKt.ListTopBarEntry. The second
 * sets variant 1 and stores three strings, an icon and an action for
 * SaveSheetKt.showActionRowWithFlags. Four Object fields are shared between the variants, and
 * invoke casts them back according to the variant.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.zalrezo.skineditor.model.SkinEditorMode;

public final class SaveSheetOrListContent implements b4.e_2 {
    // 0: list screen top bar, 1: save sheet action row
    public final int variant;
    public final b4.a_2 action;
    // SkinEditorMode for variant 0, String for variant 1
    public final Object modeOrText;
    // b4.a_2 for variant 0, String for variant 1
    public final Object firstValue;
    // b4.a_2 for variant 0, String for variant 1
    public final Object secondValue;
    // b4.c_2 for variant 0, ImageVector for variant 1
    public final Object callbackOrIcon;
    public final int changed;

    public SaveSheetOrListContent(b4.a_2 action, SkinEditorMode skinEditorMode, b4.a_2 firstAction, b4.a_2 secondAction, b4.c_2 callback, int changed) {
        this.variant = 0;
        this.action = action;
        this.modeOrText = skinEditorMode;
        this.firstValue = firstAction;
        this.secondValue = secondAction;
        this.callbackOrIcon = callback;
        this.changed = changed;
    }

    /**
     * The texts are not stored in argument order. firstText and secondText go to firstValue and
     * secondValue, while thirdText goes to modeOrText.
     */
    public SaveSheetOrListContent(String firstText, String secondText, String thirdText, ImageVector icon, b4.a_2 action, int changed) {
        this.variant = 1;
        this.firstValue = firstText;
        this.secondValue = secondText;
        this.modeOrText = thirdText;
        this.callbackOrIcon = icon;
        this.action = action;
        this.changed = changed;
    }

    /**
     * The second argument is ignored, and any variant other than 1 takes the default branch.
     * variant is final and set only by the constructors, so each cast matches the types that
     * constructor stored.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            default: {
                SkinEditorMode skinEditorMode = (SkinEditorMode)this.modeOrText;
                b4.a_2 firstAction = (b4.a_2)this.firstValue;
                b4.a_2 secondAction = (b4.a_2)this.secondValue;
                b4.c_2 callback = (b4.c_2)this.callbackOrIcon;
                Composer composer = (Composer)object;
                ListScreenKt.ListTopBarEntry(this.action, skinEditorMode, firstAction, secondAction, callback, composer, this.changed);
                return O3.A_2.a;
            }
            case 1: 
        }
        String primaryInput = (String)this.firstValue;
        String secondaryInput = (String)this.secondValue;
        // thirdText, kept in modeOrText, becomes the third argument again. For example, texts "A",
        // "B", "C" given to the constructor reach the call as "A", "B", "C".
        String defaultValue = (String)this.modeOrText;
        ImageVector placeholder = (ImageVector)this.callbackOrIcon;
        Composer composer = (Composer)object;
        SaveSheetKt.showActionRowWithFlags(primaryInput, secondaryInput, defaultValue, placeholder, this.action, composer, this.changed);
        return O3.A_2.a;
    }
}
