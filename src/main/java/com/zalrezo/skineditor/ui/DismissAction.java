/*
 * Runs one of two click handlers, chosen by kind. For a store item it either stores the item in
 * the state for a confirmation step or passes it straight to the callback. Any other kind closes a
 * boolean state and fires two actions.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.MutableState;

import com.mellevan.bridge.ClickSoundHelper;

import data.StoreSkinItem;

public final class DismissAction implements b4.a_2 {
    public final Object subject;
    public final O3.e_2 callback;
    public final MutableState state;
    public final int kind;

    public DismissAction(Object subject, O3.e_2 callback, MutableState state, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Items that need confirmation are parked in the state; others are handed on directly
                final StoreSkinItem item = (StoreSkinItem) this.subject;
                if (item.requiresConfirmation) {
                    this.state.setValue(item);
                } else {
                    ((b4.c_2) this.callback).invoke(item);
                }
                return O3.A_2.a;
            default:
                // The flag is set to false before either action runs, so both see the closed
                // state. The subject action runs before the callback.
                ClickSoundHelper.play();
                this.state.setValue(Boolean.FALSE);
                ((b4.a_2) this.subject).invoke();
                ((b4.a_2) this.callback).invoke();
                return O3.A_2.a;
        }
    }
}
