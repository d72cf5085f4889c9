package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;

import com.zalrezo.skineditor.model.SkinEditorMode;

/**
 * Composable wrapper passing the current mode and onChange to the empty-state entry (kind 0) or to
 * the picker header (any other kind).
 */
public final class ModeContentLambda implements b4.e_2 {
    public final SkinEditorMode mode;
    public final int flags;
    public final b4.a_2 onChange;
    public final int kind;

    public ModeContentLambda(SkinEditorMode mode, b4.a_2 onChange, int flags, int kind) {
        this.kind = kind;
        this.mode = mode;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        SkinEditorMode skinEditorMode = this.mode;
        switch (i) {
            case 0:
                ListScreenKt.EmptyStateEntry(skinEditorMode, this.onChange, it, this.flags);
                return O3.A_2.a;
            default:
                PickerDialogKt.showHeaderRestart(skinEditorMode, this.onChange, it, this.flags);
                return O3.A_2.a;
        }
    }
}
