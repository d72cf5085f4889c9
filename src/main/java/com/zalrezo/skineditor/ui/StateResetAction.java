/*
 * A no-argument action that applies a stored integer. Variants 0 and 1 replace one field of the
 * ColorModel in a MutableState with a copy, and variant 2 passes the integer to a callback.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.MutableState;

import com.zalrezo.skineditor.model.ColorModel;
import skindata.NumberedSeedChoice;

public final class StateResetAction implements b4.a_2 {
    // 0 and 1 update the ColorModel held in a MutableState, 2 passes the value to a callback
    public final int variant;
    public final int value;
    // MutableState for variants 0 and 1, b4.c_2 for variant 2
    public final Object target;

    public StateResetAction(int value, MutableState mutableState, int variant) {
        this.variant = variant;
        this.value = value;
        this.target = mutableState;
    }

    /**
     * This constructor always sets variant 2. The first constructor takes its variant from the
     * caller, which must pass 0 or 1 for the MutableState cast in invoke to hold.
     */
    public StateResetAction(b4.c_2 submitEdits, int seedId) {
        this.variant = 2;
        this.target = submitEdits;
        this.value = seedId;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MutableState mutableState = (MutableState)this.target;
                // The mask 127 leaves only bit 7 clear, so copy$default takes just the eighth
                // argument, this.value. The mask 191 below leaves only bit 6 clear, so it takes
                // just the new NumberedSeedChoice.
                mutableState.setValue(ColorModel.copy$default((ColorModel)mutableState.getValue(), null, null, null, false, false, 0, null, this.value, 127));
                return O3.A_2.a;
            }
            case 1: {
                MutableState mutableState = (MutableState)this.target;
                mutableState.setValue(ColorModel.copy$default((ColorModel)mutableState.getValue(), null, null, null, false, false, 0, new NumberedSeedChoice(this.value), 0, 191));
                return O3.A_2.a;
            }
        }
        ((b4.c_2)this.target).invoke(this.value);
        return O3.A_2.a;
    }
}
