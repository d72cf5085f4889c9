/*
 * Bundles the arguments for one of three composable calls so the call can be replayed later
 * through invoke, which receives a Composer and an Integer. The kind field picks the target: 0
 * draws the Toolbar, 1 the HexAndSwatchRow and any other value the PickerDialog. The untyped first
 * and second fields are cast to the types the chosen kind expects, so a mismatched pair fails with
 * ClassCastException only when invoke runs.
 */
package com.zalrezo.skineditor.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalrezo.skineditor.model.SkinEditorMode;
import com.zalrezo.skineditor.ui.ColorPickerDialogKt;
import com.zalrezo.skineditor.ui.PickerDialogKt;
import com.zalrezo.skineditor.ui.SkinEditorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogComposable implements Function2 {
    public final Object first;
    public final Object second;
    public final Function0 onAction;
    public final int changed;
    public final int changedFlags;

    public final int kind;

    /**
     * The argument order differs from the field order: changed and changedFlags come first, then
     * kind, the action and the two payload objects.
     */
    public DialogComposable(int changed, int changedFlags, int kind, Function0 onAction, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.onAction = onAction;
        this.second = second;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Shortcut for kind 1 that puts label in first and onChange in second, matching the casts in
     * case 1.
     */
    public DialogComposable(String label, int changed, Function1 onChange, Function0 onAction, int changedFlags) {
        this.kind = 1;
        this.first = label;
        this.changed = changed;
        this.second = onChange;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        // Each case unboxes the Integer passed in but never forwards it; only the stored changed
        // and changedFlags reach the callee.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerRaw;
                int changed = ((Integer) changedRaw).intValue();
                SkinEditorState state = (SkinEditorState) first;
                Function0 onDismiss = this.onAction;
                Modifier modifier = (Modifier) second;
                int changed1 = this.changed;
                int changedFlags1 = this.changedFlags;
                // Sets the low bit of the stored flags before updateChangedFlags; for example, a
                // stored 4 becomes 5 before the rewrite.
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed1 | 1);
                ToolbarKt.Toolbar(state, onDismiss, modifier, composer, changed1, changedFlags1);
                break;
            }

            case 1: {
                Composer composer = (Composer) composerRaw;
                int changed = ((Integer) changedRaw).intValue();
                String label = (String) first;
                Function1 onChange = (Function1) second;
                Function0 onAction = this.onAction;
                int changed1 = this.changed;
                int changedFlags1 = this.changedFlags;
                // Unlike the other cases, the stored changed value goes in as the row's second
                // argument, and changedFlags travels last without a flag update.
                ColorPickerDialogKt.HexAndSwatchRow(label, changed1, onChange, onAction, composer, changedFlags1);
                break;
            }

            default: {
                Composer composer = (Composer) composerRaw;
                int changed = ((Integer) changedRaw).intValue();
                Function2 content = (Function2) first;
                Function0 onDismiss = onAction;
                SkinEditorMode mode = (SkinEditorMode) second;
                int changed1 = this.changed;
                int changedFlags1 = this.changedFlags;
                changed1 = RecomposeScopeImplKt.updateChangedFlags(changed1 | 1);
                PickerDialogKt.PickerDialog(content, onDismiss, mode, composer, changed1, changedFlags1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
