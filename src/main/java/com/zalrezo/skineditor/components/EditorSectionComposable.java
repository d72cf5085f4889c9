package com.zalrezo.skineditor.components;

import androidx.compose.runtime.Composer;

import com.zalrezo.skineditor.ui.EditorScreenKt;
import com.zalrezo.skineditor.ui.SkinEditorState;

import core.Unit;
import functions.ComposableContent;

/**
 * Kind picks one of nine sections: 0 to 7, plus a default that draws the zoom chip.
 */
public final class EditorSectionComposable implements ComposableContent {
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
        // Unboxed before the switch, so every kind throws on a null or non-Integer argument.
        int changedArg = ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                // Each section receives the stored flags untouched; the unboxed value is not
                // passed on.
                ToolbarKt.sizeRowWithFlags(state, composerArg, this.changed);
                break;
            case 1:
                ToolbarKt.quickColorRowWithFlags(state, composerArg, this.changed);
                break;
            case 2:
                ToolbarKt.toolGridWithFlags(state, composerArg, this.changed);
                break;
            case 3:
                EditorScreenKt.updateFocusChip(state, composerArg, this.changed);
                break;
            case 4:
                EditorScreenKt.updateModePill(state, composerArg, this.changed);
                break;
            case 5:
                EditorScreenKt.updateLeftRail(state, composerArg, this.changed);
                break;
            case 6:
                EditorScreenKt.updateTitleZone(state, composerArg, this.changed);
                break;
            case 7:
                EditorScreenKt.updateModeSwitchRow(state, composerArg, this.changed);
                break;
            default:
                EditorScreenKt.updateZoomChip(state, composerArg, this.changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
