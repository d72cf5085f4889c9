/*
 * Holds the arguments for ColorPickerDialogKt.RgbaSliders and repeats that call whenever it is
 * invoked with a Composer, then returns Unit.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ColorPickerDialogLambda implements Function2 {
    public final int index;
    public final Function4 action;
    public final int flags;

    public ColorPickerDialogLambda(int index, Function4 action, int flags) {
        this.index = index;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A null or non-Integer changed value throws on the next line; otherwise that value is
        // ignored in favour of the stored flags.
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ColorPickerDialogKt.RgbaSliders(this.index, this.action, it, this.flags);
        return Unit.INSTANCE;
    }
}
