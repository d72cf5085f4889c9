/*
 * Composes one of two pieces driven by a stored SkinEditorMode and callback. Kind 0 renders the
 * list screen's empty-state entry, and any other kind renders the picker dialog header.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;

import com.zalrezo.skineditor.model.SkinEditorMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModeContentLambda implements Function2 {
    public final SkinEditorMode mode;
    public final int flags;
    public final Function0 onChange;
    public final int kind;

    /**
     * The constructor takes kind last, while invoke branches on it first. Both targets receive
     * mode and onChange in the same way.
     */
    public ModeContentLambda(SkinEditorMode mode, Function0 onChange, int flags, int kind) {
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
                return Unit.INSTANCE;
            default:
                PickerDialogKt.Header(skinEditorMode, this.onChange, it, this.flags);
                return Unit.INSTANCE;
        }
    }
}
