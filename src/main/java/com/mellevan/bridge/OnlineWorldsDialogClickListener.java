/*
 * Forwards a dialog button press to OnlineWorldsHelper's delete or switch confirm handler, passing
 * the captured int ahead of the dialog and the pressed button index.
 */
package com.mellevan.bridge;

import android.content.DialogInterface;

/**
 * Dialog click listener carrying a single {@code int} capture.
 */
public final class OnlineWorldsDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final int code;

    public OnlineWorldsDialogClickListener(int code, int mode) {
        this.mode = mode;
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface d, int w) {
        // Any mode other than 0 selects the switch handler.
        if (mode == 0) {
            OnlineWorldsHelper.onDeleteConfirmed(this.code, d, w);
        } else {
            OnlineWorldsHelper.onSwitchConfirmed(this.code, d, w);
        }
    }
}
