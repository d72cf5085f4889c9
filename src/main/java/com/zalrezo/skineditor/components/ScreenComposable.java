/*
 * Replays one of five editor panes for a SkinEditorState and Modifier: kind 0 the FaceTabBar, 1
 * the PartList, 2 the PixelCanvas, 3 the PreviewSceneView and any other kind the CanvasPane. Each
 * call sends the stored changed value through updateChangedFlags with its low bit set. The stored
 * extra value is passed unchanged as the last argument.
 */
package com.zalrezo.skineditor.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalrezo.skineditor.ui.EditorScreenKt;
import com.zalrezo.skineditor.ui.SkinEditorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final SkinEditorState state;
    public final Modifier modifier;
    public final int changed;
    public final int extra;
    public final int kind;

    /**
     * extra is forwarded untouched as each pane's final int parameter; changed is the only value
     * that gets rewritten.
     */
    public ScreenComposable(SkinEditorState state, Modifier modifier, int changed, int extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            // Kinds 0 to 2 unbox the Integer argument first, which throws if it is null or not an
            // Integer; kind 3 and the default case skip that check.
            case 0:
                ((Integer) changed).intValue();
                FaceTabBarKt.FaceTabBar(
                        state,
                        modifier,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.extra
                );
                break;
            case 1:
                ((Integer) changed).intValue();
                PartListKt.PartList(
                        state,
                        modifier,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.extra
                );
                break;
            case 2:
                ((Integer) changed).intValue();
                PixelCanvasKt.PixelCanvas(
                        state,
                        modifier,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.extra
                );
                break;
            case 3:
                // For example, a stored changed of 6 becomes 7 before updateChangedFlags, the same
                // as in the other cases.
                PreviewSceneViewKt.PreviewSceneView(
                        state,
                        modifier,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.extra
                );
                break;
            default:
                // Any kind above 3 lands here, and its flags are updated the same way.
                EditorScreenKt.CanvasPane(
                        state,
                        modifier,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.extra
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
