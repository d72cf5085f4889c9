/*
 * Calls EditorScreenKt.EditorScreen again with the stored editor state, five callbacks and two
 * flag words, so the whole editor screen can be composed again with the same inputs.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EditorScreenLambda implements Function2 {
    public final Function0 onDismiss;
    public final int flags2;
    public final Function0 onUpload;
    public final Function0 onOpenClothe;
    public final Function0 onSave;
    public final int flags1;
    public final Function0 onOpenSkin;
    public final SkinEditorState state;

    public EditorScreenLambda(SkinEditorState state, Function0 onOpenSkin, Function0 onOpenClothe, Function0 onDismiss, Function0 onSave, Function0 onUpload, int flags1, int flags2) {
        this.state = state;
        this.onOpenSkin = onOpenSkin;
        this.onOpenClothe = onOpenClothe;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onUpload = onUpload;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Unlike the simpler wrappers, this one sets the low bit of the first flag word and passes
        // it through RecomposeScopeImplKt.updateChangedFlags, as Compose does when a composable
        // restarts from its scope. flags2 passes unchanged.
        EditorScreenKt.EditorScreen(this.state, this.onOpenSkin, this.onOpenClothe, this.onDismiss, this.onSave, this.onUpload, it, RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1), this.flags2);
        return Unit.INSTANCE;
    }
}
