/*
 * Runs one save path of the save sheet when invoked. Every branch calls SaveSheetKt.performSave
 * with the same context, result callback, editor state, handler, completion callback and three
 * MutableStates. Only the SaveAction passed last differs. The variant fixes that action at
 * construction.
 */
package com.zalrezo.skineditor.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

public final class SaveSheetAction implements b4.a_2 {
    // 0: draft, 1: gallery, 2: game export, otherwise share
    public final int variant;
    public final Context context;
    public final b4.c_2 onResult;
    public final SkinEditorState state;
    public final f.f_2 handler;
    public final b4.a_2 onDone;
    public final MutableState firstState;
    public final MutableState secondState;
    /**
     * The three states are handed to performSave in this order and are not read here, so their
     * order must match the parameters of performSave.
     */
    public final MutableState thirdState;

    public SaveSheetAction(Context context, b4.c_2 onResult, SkinEditorState skinEditorState, f.f_2 handler, b4.a_2 onDone, MutableState firstState, MutableState secondState, MutableState thirdState, int variant) {
        this.variant = variant;
        this.context = context;
        this.onResult = onResult;
        this.state = skinEditorState;
        this.handler = handler;
        this.onDone = onDone;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        // Only values 1, 2 and 3 reach GALLERY, EXPORT_GAME and SHARE. Value 0 and any value
        // outside 1..3, such as 4 or -1, take the default branch and save as DRAFT.
        switch (this.variant) {
            default: {
                SaveAction action = SaveAction.DRAFT;
                SaveSheetKt.performSave(this.context, this.onResult, this.state, this.handler, this.onDone, this.firstState, this.secondState, this.thirdState, action);
                return O3.A_2.a;
            }
            case 1: {
                SaveAction action = SaveAction.GALLERY;
                SaveSheetKt.performSave(this.context, this.onResult, this.state, this.handler, this.onDone, this.firstState, this.secondState, this.thirdState, action);
                return O3.A_2.a;
            }
            case 2: {
                SaveAction action = SaveAction.EXPORT_GAME;
                SaveSheetKt.performSave(this.context, this.onResult, this.state, this.handler, this.onDone, this.firstState, this.secondState, this.thirdState, action);
                return O3.A_2.a;
            }
            // Case 3 leaves the switch and falls through to the SHARE call after it.
            case 3: 
        }
        SaveAction action = SaveAction.SHARE;
        SaveSheetKt.performSave(this.context, this.onResult, this.state, this.handler, this.onDone, this.firstState, this.secondState, this.thirdState, action);
        return O3.A_2.a;
    }
}
