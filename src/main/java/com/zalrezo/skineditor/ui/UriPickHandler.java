/*
 * Handles the result of a URI pick. It clears the pending request, and when a URI came back it
 * asks PickerDialogKt.loadSeedFromUri to read a seed from it. That call gets a
 * PhotoSelectionHandler built on the two states and a StateSetter on the request state.
 */
package com.zalrezo.skineditor.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

public final class UriPickHandler implements b4.c_2 {
    /**
     * Picks between two otherwise identical branches. It changes only the numbers passed to
     * PhotoSelectionHandler (0 or 1) and StateSetter (9 or 10).
     */
    public final int variant;
    public final Context context;
    // cleared as soon as a result arrives
    public final MutableState requestState;
    public final MutableState firstState;
    public final MutableState secondState;

    public UriPickHandler(Context context, MutableState requestState, MutableState firstState, MutableState secondState, int variant) {
        this.variant = variant;
        this.context = context;
        this.requestState = requestState;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            default: {
                // The request is cleared before the null check, so a cancelled pick that returns
                // null still clears it and loads nothing.
                this.requestState.setValue(null);
                Uri uri = (Uri)object;
                if (uri != null) {
                    Context context = this.context;
                    MutableState mutableState = this.firstState;
                    MutableState mutableState2 = this.secondState;
                    PickerDialogKt.loadSeedFromUri(context, uri, new PhotoSelectionHandler(context, mutableState, mutableState2, 0), new com.zalrezo.skineditor.activity.StateSetter(this.requestState, 9));
                }
                return O3.A_2.a;
            }
            // Case 1 falls out of the switch to the second branch. Variant 0 and any other value
            // use the default branch.
            case 1: 
        }
        this.requestState.setValue(null);
        Uri uri = (Uri)object;
        if (uri != null) {
            Context context = this.context;
            MutableState mutableState = this.firstState;
            MutableState mutableState3 = this.secondState;
            PickerDialogKt.loadSeedFromUri(context, uri, new PhotoSelectionHandler(context, mutableState, mutableState3, 1), new com.zalrezo.skineditor.activity.StateSetter(this.requestState, 10));
        }
        return O3.A_2.a;
    }
}
