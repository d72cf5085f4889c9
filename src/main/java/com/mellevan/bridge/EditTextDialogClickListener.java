/*
 * Routes a dialog button press to one of three OnlineWorldsHelper confirm handlers. The captured
 * EditText is handed over with the dialog and the button index, so the handler can read what was
 * typed.
 */
package com.mellevan.bridge;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Dialog click listener carrying a single {@code EditText} capture.
 */
public final class EditTextDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final EditText input;

    public EditTextDialogClickListener(EditText input, int mode) {
        this.mode = mode;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface d, int w) {
        // Mode 0 selects invite, 1 selects create, and any other value selects rename.
        if (mode == 0) {
            OnlineWorldsHelper.onInviteConfirmed(this.input, d, w);
        } else if (mode == 1) {
            OnlineWorldsHelper.onCreateConfirmed(this.input, d, w);
        } else {
            OnlineWorldsHelper.onRenameConfirmed(this.input, d, w);
        }
    }
}
