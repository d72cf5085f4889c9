/*
 * Packs the arguments for one of three composable calls into a single Function2. The int kind
 * picks the target: 0 runs EditorRoot, 1 runs CubeFaceButton, and 2 or any other value runs
 * DraftCardWithFlags. The four Object slots are cast back to each target's parameter types on
 * every invoke, and changedFlags is passed through unchanged.
 */
package com.zalrezo.skineditor.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zalrezo.skineditor.components.FaceTabBarKt;
import com.zalrezo.skineditor.model.SkinEditorMetadata;
import com.zalrezo.skineditor.ui.ListScreenKt;
import com.zalrezo.skineditor.ui.SkinEditorState;

import com.zalrezo.skineditor.model.BodyLayer;
import com.zalrezo.skineditor.drafts.SkinItem;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int changedFlags;

    /**
     * Draft-card form: fixes kind at 2, which invoke sends to the default branch, so arg2, arg3
     * and arg4 reach DraftCardWithFlags in the order open, upload, delete.
     */
    public ScreenLambda(
            SkinItem item,
            Function0 onOpen,
            Function0 onUpload,
            Function0 onDelete,
            int changedFlags) {
        this.kind = 2;
        this.arg1 = item;
        this.arg2 = onOpen;
        this.arg3 = onUpload;
        this.arg4 = onDelete;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes its parameters in the order arg1, arg3, arg4, arg2 rather than field order. For kind
     * 0, arg3 and arg4 must be byte arrays and arg2 a Function0; for kind 1, arg3 must be a String
     * and arg2 a Modifier; otherwise invoke throws ClassCastException.
     */
    public ScreenLambda(
            Object arg1,
            Serializable arg3,
            Object arg4,
            Object arg2,
            int changedFlags,
            int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                SkinEditorActivityKtKt.EditorRoot(
                        (SkinEditorMetadata) arg1,
                        (byte[]) arg3,
                        (byte[]) arg4,
                        (Function0) arg2,
                        (Composer) p1,
                        changedFlags);
                return Unit.INSTANCE;
            case 1:
                FaceTabBarKt.CubeFaceButton(
                        (BodyLayer) arg1,
                        (String) arg3,
                        (SkinEditorState) arg4,
                        (Modifier) arg2,
                        (Composer) p1,
                        changedFlags);
                return Unit.INSTANCE;
            default:
                ListScreenKt.DraftCardWithFlags(
                        (SkinItem) arg1,
                        (Function0) arg2,
                        (Function0) arg3,
                        (Function0) arg4,
                        (Composer) p1,
                        changedFlags);
                return Unit.INSTANCE;
        }
    }
}
