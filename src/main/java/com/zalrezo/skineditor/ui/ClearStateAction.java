/*
 * Plays the click sound and then resets one piece of UI state. The kind code picks the reset: a
 * MutableState is cleared to null or set to false, or a one-argument callback is called with null.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.MutableState;

import com.mellevan.bridge.ClickSoundHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClearStateAction implements Function0 {
    /**
     * Holds a MutableState for kinds 0 to 3 and a Function1 for any other kind.
     */
    public final Object state;
    public final int kind;

    public ClearStateAction(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 behave the same. In every branch the click sound plays before the state is
        // written.
        switch (this.kind) {
            case 0:
                ClickSoundHelper.play();
                ((MutableState) this.state).setValue(null);
                return Unit.INSTANCE;
            case 1:
                ClickSoundHelper.play();
                ((MutableState) this.state).setValue(null);
                return Unit.INSTANCE;
            case 2:
                ClickSoundHelper.play();
                ((MutableState) this.state).setValue(null);
                return Unit.INSTANCE;
            // Kind 3 expects a boolean state and writes false instead of null.
            case 3:
                ClickSoundHelper.play();
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any other kind casts state to Function1, so a MutableState passed with such a kind
            // fails with ClassCastException.
            default:
                ClickSoundHelper.play();
                ((Function1) this.state).invoke(null);
                return Unit.INSTANCE;
        }
    }
}
