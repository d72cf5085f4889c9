/*
 * Forwards a dialog button press to OnlineWorldsHelper's leave handler for mode 0, or to its enter
 * handler for any other mode, passing the dialog and button index unchanged.
 */
package com.mellevan.bridge;

import android.content.DialogInterface;

/**
 * Dialog click listener carrying no captured state.
 */
public final class OnlineWorldsDialogListener implements DialogInterface.OnClickListener {
    public final int mode;

    public OnlineWorldsDialogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface d, int w) {
        if (mode == 0) {
            OnlineWorldsHelper.onLeaveConfirmed(d, w);
        } else {
            OnlineWorldsHelper.onEnterConfirmed(d, w);
        }
    }
}
