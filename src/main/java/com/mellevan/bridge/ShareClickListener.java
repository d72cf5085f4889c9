/*
 * Routes clicks in the share dialog to ShareDialogHelper, passing the captured Activity and
 * callback with the clicked View so the chosen handler can act on the dialog's owner and report
 * back.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.view.View;

/**
 * Click listener capturing {@code Activity} + {@code ShareCallback}.
 * Routes to {@link ShareDialogHelper}'s four click handlers via an int mode.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity activity;
    public final ShareDialogHelper.ShareCallback callback;

    public ShareClickListener(Activity activity, ShareDialogHelper.ShareCallback callback, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 and 1 cancel from the overlay or the header, and 2 picks share-as-file; any
        // other value picks upload, so an unknown mode acts as an upload choice.
        switch (mode) {
            case 0:
                ShareDialogHelper.cancelFromOverlay(this.activity, this.callback, view);
                return;
            case 1:
                ShareDialogHelper.cancelFromHeader(this.activity, this.callback, view);
                return;
            case 2:
                ShareDialogHelper.chooseShareAsFile(this.activity, this.callback, view);
                return;
            default:
                ShareDialogHelper.chooseUpload(this.activity, this.callback, view);
        }
    }
}
