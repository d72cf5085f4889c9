/*
 * Replays one of nine toolbar or editor-screen sections for a shared SkinEditorState, chosen by
 * kind. Kinds 0 to 2 call ToolbarKt rows, 3 to 7 call EditorScreenKt pieces, and every other value
 * falls to ZoomChip. Each call receives the same state and the stored changed flags as given.
 */
package com.zalrezo.skineditor.components;

import androidx.compose.runtime.Composer;

import com.zalrezo.skineditor.ui.EditorScreenKt;
import com.zalrezo.skineditor.ui.SkinEditorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditorSectionComposable implements Function2 {
    public final SkinEditorState state;
    public final int changed;
    public final int kind;

    public EditorSectionComposable(SkinEditorState state, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerArg = (Composer) composer;
        // The argument is unboxed, so a null or non-Integer fails here, but the sections get the
        // stored this.changed instead.
        int changedArg = ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                ToolbarKt.SizeRow(state, composerArg, this.changed);
                break;
            case 1:
                ToolbarKt.QuickColorRow(state, composerArg, this.changed);
                break;
            case 2:
                ToolbarKt.ToolGrid(state, composerArg, this.changed);
                break;
            case 3:
                EditorScreenKt.FocusChip(state, composerArg, this.changed);
                break;
            case 4:
                EditorScreenKt.ModePill(state, composerArg, this.changed);
                break;
            case 5:
                EditorScreenKt.LeftRail(state, composerArg, this.changed);
                break;
            case 6:
                EditorScreenKt.TitleZone(state, composerArg, this.changed);
                break;
            case 7:
                EditorScreenKt.ModeSwitchRow(state, composerArg, this.changed);
                break;
            // Negative kinds and any kind above 7 reach ZoomChip, so an out-of-range index shows
            // the zoom chip rather than failing.
            default:
                EditorScreenKt.ZoomChip(state, composerArg, this.changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
