package com.zalrezo.skineditor.components;

import androidx.compose.runtime.Composer;

import com.zalrezo.skineditor.ui.PickerDialogKt;

import skineditor.upload.EditorTool;

import core.Action;
import core.Unit;
import functions.ComposableContent;
import functions.NoArgAction;
import functions.OneArgAction;

/**
 * Action holds a NoArgAction for kinds 0 and 2 and a OneArgAction for kind 1; a wrong type fails
 * at the cast.
 */
public final class PickerComposable implements ComposableContent {
    public final Object first;
    public final boolean flag;
    public final Action action;
    public final int changed;

    public final int kind;

    public PickerComposable(Object first, boolean flag, Action action, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Always kind 2. onConfirm goes in action and onCancel in first, so the two swap slots
     * relative to their parameter order.
     */
    public PickerComposable(boolean isEditing, NoArgAction onConfirm, NoArgAction onCancel, int changed) {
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
                // Every path unboxes the argument, then passes on only the stored flags.
                int changed = ((Integer) changedRaw).intValue();
                EditorTool tool = (EditorTool) first;
                boolean flag = this.flag;
                NoArgAction onClick = (NoArgAction) action;
                int changed1 = this.changed;
                ToolbarKt.toolButtonWithFlags(tool, flag, onClick, composer, changed1);
                break;
            }

            case 1: {
                Composer composer = (Composer) composerRaw;
                int changed = ((Integer) changedRaw).intValue();
                String label = (String) first;
                boolean flag = this.flag;
                OneArgAction onToggle = (OneArgAction) action;
                int changed1 = this.changed;
                PickerDialogKt.toggleRow(label, flag, onToggle, composer, changed1);
                break;
            }

            default: {
                Composer composer = (Composer) composerRaw;
                int changed = ((Integer) changedRaw).intValue();
                boolean flag = this.flag;
                NoArgAction onConfirm = (NoArgAction) action;
                NoArgAction onCancel = (NoArgAction) first;
                int changed1 = this.changed;
                PickerDialogKt.actionRowRestart(flag, onConfirm, onCancel, composer, changed1);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
