/*
 * Pairs a MutableState with an int kind so that one small callable can make one fixed write to
 * that state when invoked. Kinds 0 to 11 store a constant, null, NoSelection.instance or the
 * negated Boolean. Kinds 12 to 16 read the current ColorModel and store a copy built by
 * copyWithDefaults with one choice set, and any unlisted kind stores null. Writing the state lets
 * Compose readers of it recompose.
 */
package com.zalrezo.skineditor.activity;

import androidx.compose.runtime.MutableState;

import com.zalrezo.skineditor.model.ClothingSlot;
import com.zalrezo.skineditor.model.SkinEditorMode;

public final class StateUpdateAction implements b4.a_2 {
    public final int kind;
    public final MutableState state;

    public StateUpdateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Returns O3.A_2.a whichever kind ran, and each case makes exactly one setValue call on state.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0 and 7 store TRUE; 2, 4 and 5 store FALSE; 1 and 3 store
            // NoSelection.instance; 6, 8, 9, 10 and every kind above 16 store null.
            case 0:
                state.setValue(Boolean.TRUE);
                break;
            case 1:
                state.setValue(NoSelection.instance);
                break;
            case 2:
                state.setValue(Boolean.FALSE);
                break;
            case 3:
                state.setValue(NoSelection.instance);
                break;
            case 4:
                state.setValue(Boolean.FALSE);
                break;
            case 5:
                state.setValue(Boolean.FALSE);
                break;
            case 6:
                state.setValue(null);
                break;
            case 7:
                state.setValue(Boolean.TRUE);
                break;
            case 8:
                state.setValue(null);
                break;
            case 9:
                state.setValue(null);
                break;
            case 10:
                state.setValue(null);
                break;
            case 11:
                {
                    // State must hold a non-null Boolean, because unboxing null throws
                    // NullPointerException; TRUE becomes FALSE and FALSE becomes TRUE.
                    MutableState target = state;
                    target.setValue(!(Boolean) target.getValue());
                    break;
                }
            case 12:
                {
                    MutableState target = state;
                    // State must hold a ColorModel or the cast throws; the copy receives mode SKIN
                    // and a null slot argument, with 250 as the last argument.
                    target.setValue(com.zalrezo.skineditor.model.ColorModel.copyWithDefaults((com.zalrezo.skineditor.model.ColorModel) target.getValue(), SkinEditorMode.SKIN, null, null, false, false, 0, null,
                            0, 250));
                    break;
                }
            case 13:
                {
                    MutableState target = state;
                    // Reads the current model once as the copy source and once more for its slot;
                    // both reads come from the same state.
                    com.zalrezo.skineditor.model.ColorModel value = (com.zalrezo.skineditor.model.ColorModel) target.getValue();
                    SkinEditorMode mode = SkinEditorMode.CLOTHE;
                    ClothingSlot slot = ((com.zalrezo.skineditor.model.ColorModel) target.getValue()).slot;
                    // A model whose slot is null is copied with mode CLOTHE and slot TORSO, while
                    // one that already has a slot keeps it; 250 is passed last, as in kind 12.
                    target.setValue(com.zalrezo.skineditor.model.ColorModel.copyWithDefaults(value, mode, null, slot == null ? ClothingSlot.TORSO : slot, false, false, 0, null,
                            0, 250));
                    break;
                }
            case 14:
                {
                    MutableState target = state;
                    // Kinds 14 and 15 differ only in the PlayerClass they pass, MALE or FEMALE,
                    // and both use 253 as the last argument with null mode and slot.
                    target.setValue(com.zalrezo.skineditor.model.ColorModel.copyWithDefaults((com.zalrezo.skineditor.model.ColorModel) target.getValue(), null, com.zalrezo.skineditor.model.PlayerClass.MALE, null, false, false, 0, null, 0, 253));
                    break;
                }
            case 15:
                {
                    MutableState target = state;
                    target.setValue(com.zalrezo.skineditor.model.ColorModel.copyWithDefaults((com.zalrezo.skineditor.model.ColorModel) target.getValue(), null, com.zalrezo.skineditor.model.PlayerClass.FEMALE, null, false, false, 0, null, 0,
                            253));
                    break;
                }
            case 16:
                {
                    MutableState target = state;
                    // Passes DefaultSkinSource.instance as the eighth argument and 191 last; the
                    // mode, player class and slot arguments are null.
                    target.setValue(com.zalrezo.skineditor.model.ColorModel.copyWithDefaults((com.zalrezo.skineditor.model.ColorModel) target.getValue(), null, null, null, false, false, 0, editormodel.DefaultSkinSource.instance, 0, 191));
                    break;
                }
            default:
                state.setValue(null);
                break;
        }
        return O3.A_2.a;
    }
}
