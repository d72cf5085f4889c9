/*
 * Writes a stored SkinItem into a MutableState when invoked. Both kind values do the same thing,
 * so kind does not change the behaviour.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.MutableState;

import com.zalrezo.skineditor.drafts.SkinItem;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SetStateAction implements Function0 {
    public final SkinItem value;
    public final MutableState state;
    public final int kind;

    /**
     * The state receives this exact item reference each time invoke runs.
     */
    public SetStateAction(MutableState state, SkinItem value, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
