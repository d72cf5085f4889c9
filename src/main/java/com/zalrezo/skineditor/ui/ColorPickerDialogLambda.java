package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;

/**
 * Composable wrapper for the RGBA slider block. Index, action and flags pass through unchanged.
 */
public final class ColorPickerDialogLambda implements b4.e_2 {
    public final int index;
    public final b4.g_2 action;
    public final int flags;

    public ColorPickerDialogLambda(int index, b4.g_2 action, int flags) {
        this.index = index;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ColorPickerDialogKt.rgbaSlidersWithFlags(this.index, this.action, it, this.flags);
        return O3.A_2.a;
    }
}
