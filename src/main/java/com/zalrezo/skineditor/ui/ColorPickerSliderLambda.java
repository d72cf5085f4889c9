package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Composable wrapper for the colour wheel. Both flag words go through untouched; no low bit is
 * forced here.
 */
public final class ColorPickerSliderLambda implements b4.e_2 {
    public final double fraction;
    public final b4.g_2 action;
    public final Modifier modifier;
    public final int flags;
    public final int flags2;

    public ColorPickerSliderLambda(double fraction, Modifier modifier, b4.g_2 action, int flags, int flags2) {
        this.fraction = fraction;
        this.modifier = modifier;
        this.action = action;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ColorPickerDialogKt.colorWheelWithFlags(this.fraction, this.modifier, this.action, it, this.flags, this.flags2);
        return O3.A_2.a;
    }
}
