package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.MutableState;

import data.StoreSkinItem;

/**
 * Stores value into state when invoked. Every kind does the same thing, and a null value is stored
 * as is.
 */
public final class SetStateAction implements b4.a_2 {
    public final StoreSkinItem value;
    public final MutableState state;
    public final int kind;

    public SetStateAction(MutableState state, StoreSkinItem value, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind run identical code.
        switch (this.kind) {
            case 0:
                this.state.setValue(this.value);
                return O3.A_2.a;
            default:
                this.state.setValue(this.value);
                return O3.A_2.a;
        }
    }
}
