/*
 * Carries two untyped arguments and forwards them to one of three composables by kind: 0 a ZoomBtn
 * with a string and a Function0, 1 the CanvasOverlays inside a BoxScope, and any other kind a
 * SectionRow with a string and Function2 content. The stored changed value passes through
 * unchanged, and the Integer argument is ignored.
 */
package com.zalrezo.skineditor.components;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import com.zalrezo.skineditor.ui.EditorScreenKt;
import com.zalrezo.skineditor.ui.PickerDialogKt;
import com.zalrezo.skineditor.ui.SkinEditorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledComposable implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    /**
     * first and second must match the casts of the chosen kind, for example a String and a
     * Function0 for kind 0; a mismatch throws ClassCastException when invoke runs.
     */
    public TitledComposable(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                PreviewSceneViewKt.ZoomBtn(
                        (String) first,
                        (Function0) second,
                        (Composer) composer,
                        this.changed
                );
                break;
            case 1:
                EditorScreenKt.CanvasOverlays(
                        (BoxScope) first,
                        (SkinEditorState) second,
                        (Composer) composer,
                        this.changed
                );
                break;
            default:
                PickerDialogKt.SectionRow(
                        (String) first,
                        (Function2) second,
                        (Composer) composer,
                        this.changed
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
