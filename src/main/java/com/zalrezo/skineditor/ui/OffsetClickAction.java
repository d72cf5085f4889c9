/*
 * Turns a no-argument action into a handler that takes an Offset and ignores the position. Kind 0
 * runs the action silently, and any other kind plays the click sound first.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.ui.geometry.Offset;

import com.mellevan.bridge.ClickSoundHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OffsetClickAction implements Function1 {
    public final Function0 action;
    public final int kind;

    public OffsetClickAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast still fails if the argument is not an Offset, even though the value goes
        // unused.
        Offset it = (Offset) arg;
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                ClickSoundHelper.play();
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
