/*
 * Repeats a call to ColorPickerDialogKt.ColorWheel with a stored fraction, modifier, four-argument
 * callback and two flag words, each time it is invoked with a Composer.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ColorPickerSliderLambda implements Function2 {
    public final double fraction;
    public final Function4 action;
    public final Modifier modifier;
    public final int flags;
    public final int flags2;

    /**
     * The constructor takes the modifier before the action, while ColorWheel receives them in that
     * same order, so callers must keep this parameter order.
     */
    public ColorPickerSliderLambda(double fraction, Modifier modifier, Function4 action, int flags, int flags2) {
        this.fraction = fraction;
        this.modifier = modifier;
        this.action = action;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is only cast and checked; the stored flags carry the change bits
        // instead.
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ColorPickerDialogKt.ColorWheel(this.fraction, this.modifier, this.action, it, this.flags, this.flags2);
        return Unit.INSTANCE;
    }
}
