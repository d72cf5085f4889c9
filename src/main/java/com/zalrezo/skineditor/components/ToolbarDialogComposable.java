/*
 * Replays either the CurrentColorTile for kind 0 or the ColorPickerDialog for any other kind,
 * using the same state and dismiss callback. Both calls send the stored changed value through
 * updateChangedFlags with its low bit set.
 */
package com.zalrezo.skineditor.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalrezo.skineditor.ui.ColorPickerDialogKt;
import com.zalrezo.skineditor.ui.SkinEditorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarDialogComposable implements Function2 {
    public final SkinEditorState state;
    public final Function0 onDismiss;
    public final int changed;
    public final int kind;

    public ToolbarDialogComposable(SkinEditorState state, Function0 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // For example, a stored changed of 2 reaches either callee as updateChangedFlags(3).
        switch (kind) {
            case 0:
                // The tile path does not unbox the argument.
                ToolbarKt.CurrentColorTile(
                        state,
                        onDismiss,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                break;
            // Every kind other than 0 opens the dialog; this path unboxes the Integer argument, so
            // a null or non-Integer value throws before the dialog is drawn.
            default:
                ((Integer) changed).intValue();
                ColorPickerDialogKt.ColorPickerDialog(
                        state,
                        onDismiss,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
