/*
 * Composes one of three dialog parts around a single stored action, chosen by kind: an action row,
 * a colour picker header, or the save sheet header.
 */
package com.zalrezo.skineditor.ui;

import androidx.compose.runtime.Composer;

public final class DialogContentLambda implements b4.e_2 {
    public final b4.a_2 action;
    public final int flags;
    public final int kind;

    /**
     * The parameters come in the order flags, kind, action, which differs from the field order.
     */
    public DialogContentLambda(int flags, int kind, b4.a_2 action) {
        this.kind = kind;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        b4.a_2 action = this.action;
        // Every kind other than 0 and 1 falls through to the save sheet header.
        switch (i) {
            case 0:
                ColorPickerDialogKt.actionRowWithFlags(action, it, this.flags);
                return O3.A_2.a;
            case 1:
                ColorPickerDialogKt.headerWithFlags(action, it, this.flags);
                return O3.A_2.a;
            default:
                SaveSheetKt.showHeaderWithFlags(action, it, this.flags);
                return O3.A_2.a;
        }
    }
}
