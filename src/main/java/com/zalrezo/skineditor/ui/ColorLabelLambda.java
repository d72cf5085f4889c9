/*
 * Holds the text, colour, index, selection callback and flags for
 * ColorPickerDialogKt.sliderRowWithFlags, and repeats that call each time it is invoked with a
 * Composer.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;

public final class ColorLabelLambda implements b4.e_2 {
    public final String text;
    public final long color;
    public final int index;
    public final b4.c_2 onSelect;
    public final int flags;

    public ColorLabelLambda(String text, long color, int index, b4.c_2 onSelect, int flags) {
        this.text = text;
        this.color = color;
        this.index = index;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is only type-checked, and the stored flags go to the row instead.
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ColorPickerDialogKt.sliderRowWithFlags(this.text, this.color, this.index, this.onSelect, it, this.flags);
        return O3.A_2.a;
    }
}
