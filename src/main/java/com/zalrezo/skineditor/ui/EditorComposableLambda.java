/*
 * Wraps one of two composable calls in a single two-argument function object. Variant 0 draws a
 * list-screen menu row with an icon, and variant 1 draws a picker-dialog segmented button with a
 * modifier. Each constructor fixes the variant and stores the shared fields. invoke then casts its
 * first argument to the Composer and forwards the stored values unchanged.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EditorComposableLambda implements Function2 {
    // 0: list screen menu row, 1: picker dialog segmented button
    public final int variant;
    // ImageVector for variant 0, Modifier for variant 1
    public final Object iconOrModifier;
    public final String text;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public EditorComposableLambda(ImageVector imageVector, String text, boolean selected, Function0 onClick, int changed, int defaults) {
        this.variant = 0;
        this.iconOrModifier = imageVector;
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    public EditorComposableLambda(String text, boolean selected, Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.variant = 1;
        this.text = text;
        this.selected = selected;
        this.iconOrModifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is ignored. Any variant other than 1 takes the default branch and draws
     * the menu row. Case 1 falls out of the switch to the button call after it.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            default: {
                ImageVector imageVector = (ImageVector)this.iconOrModifier;
                Composer composer = (Composer)object;
                ListScreenKt.MenuRowEntry(imageVector, this.text, this.selected, this.onClick, composer, this.changed, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: 
        }
        Modifier modifier = (Modifier)this.iconOrModifier;
        Composer composer = (Composer)object;
        PickerDialogKt.SegButton(this.text, this.selected, modifier, this.onClick, composer, this.changed, this.defaults);
        return Unit.INSTANCE;
    }
}
