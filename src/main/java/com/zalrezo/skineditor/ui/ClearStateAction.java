package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.MutableState;

import com.mellevan.bridge.ClickSoundHelper;

/**
 * Every kind plays the click sound before clearing. The state field must be a MutableState for
 * kinds 0 to 3 and a one-argument callback for any other kind.
 */
public final class ClearStateAction implements b4.a_2 {
    public final Object state;
    public final int kind;

    public ClearStateAction(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ClickSoundHelper.play();
                ((MutableState) this.state).setValue(null);
                return O3.A_2.a;
            case 1:
                ClickSoundHelper.play();
                ((MutableState) this.state).setValue(null);
                return O3.A_2.a;
            case 2:
                ClickSoundHelper.play();
                ((MutableState) this.state).setValue(null);
                return O3.A_2.a;
            // Kind 3 resets a boolean flag to false instead of null.
            case 3:
                ClickSoundHelper.play();
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return O3.A_2.a;
            // Kinds 4 and above report the cleared value, null, through the callback rather than
            // writing state.
            default:
                ClickSoundHelper.play();
                ((b4.c_2) this.state).invoke(null);
                return O3.A_2.a;
        }
    }
}
