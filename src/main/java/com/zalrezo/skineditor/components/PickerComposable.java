/*
 * Holds the arguments for one of three small composables and forwards them on invoke: kind 0 draws
 * a ToolButton, kind 1 a ToggleRow, and any other kind the ActionRow with its confirm and cancel
 * callbacks. The boolean flag goes to every target, while first carries the tool, the label or the
 * cancel callback depending on kind. The Integer argument is unboxed but not passed on; only the
 * stored changed value reaches each callee.
 */
package com.zalrezo.skineditor.components;

import androidx.compose.runtime.Composer;

import com.zalrezo.skineditor.ui.PickerDialogKt;

import com.zalrezo.skineditor.model.EditorTool;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Action holds a Function0 for kinds 0 and 2 and a Function1 for kind 1; a wrong type fails
 * at the cast.
 */
public final class PickerComposable implements Function2 {
    public final Object first;
    /**
     * Passed as the second argument to every target; the kind 2 constructor fills it from
     * isEditing.
     */
    public final boolean flag;
    public final Function action;
    public final int changed;

    public final int kind;

    public PickerComposable(Object first, boolean flag, Function action, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Kind 2 form: onConfirm is stored as the action and onCancel in first, and the default case
     * reads them back in that order.
     */
    public PickerComposable(boolean isEditing, Function0 onConfirm, Function0 onCancel, int changed) {
        this.kind = 2;
        this.flag = isEditing;
        this.action = onConfirm;
        this.first = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerRaw;
                int changed = ((Integer) changedRaw).intValue();
                EditorTool tool = (EditorTool) first;
                boolean flag = this.flag;
                Function0 onClick = (Function0) action;
                int changed1 = this.changed;
                ToolbarKt.ToolButton(tool, flag, onClick, composer, changed1);
                break;
            }

            case 1: {
                Composer composer = (Composer) composerRaw;
                int changed = ((Integer) changedRaw).intValue();
                String label = (String) first;
                boolean flag = this.flag;
                Function1 onToggle = (Function1) action;
                int changed1 = this.changed;
                PickerDialogKt.ToggleRow(label, flag, onToggle, composer, changed1);
                break;
            }

            // Reached by kind 2 and by any other value outside 0 and 1.
            default: {
                Composer composer = (Composer) composerRaw;
                int changed = ((Integer) changedRaw).intValue();
                boolean flag = this.flag;
                Function0 onConfirm = (Function0) action;
                Function0 onCancel = (Function0) first;
                int changed1 = this.changed;
                PickerDialogKt.ActionRow(flag, onConfirm, onCancel, composer, changed1);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
