/*
 * Makes two MutableStates hold a SkinItem as mutually exclusive choices. Each call writes the item
 * into one state and null into the other, so after any call exactly one of the two holds this
 * item.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.MutableState;

import com.zalrezo.skineditor.drafts.SkinItem;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SelectionToggle implements Function0 {
    // 0 puts the item into the second state, otherwise into the first; the other state is cleared
    public final int variant;
    public final SkinItem item;
    public final MutableState firstState;
    public final MutableState secondState;

    public SelectionToggle(SkinItem skinItem, MutableState firstState, MutableState secondState, int variant) {
        this.variant = variant;
        this.item = skinItem;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 matches the case. Any other value, not just 1, falls out of the switch
        // and fills firstState.
        switch (this.variant) {
            case 0: {
                this.firstState.setValue(null);
                this.secondState.setValue(this.item);
                return Unit.INSTANCE;
            }
        }
        this.firstState.setValue(this.item);
        this.secondState.setValue(null);
        return Unit.INSTANCE;
    }
}
