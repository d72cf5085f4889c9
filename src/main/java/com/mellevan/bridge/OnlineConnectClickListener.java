/*
 * Routes clicks from the online-connect dialog to OnlineDialogHelper, passing the captured
 * Activity and callback with the clicked View.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.view.View;

/**
 * Click listener capturing {@code Activity} + {@code OnlineConnectCallback}.
 * Routes to {@link OnlineDialogHelper}'s onCancelClick or onHeaderCloseClick.
 */
public final class OnlineConnectClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity activity;
    public final OnlineDialogHelper.OnlineConnectCallback callback;

    public OnlineConnectClickListener(Activity activity, OnlineDialogHelper.OnlineConnectCallback callback, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls OnlineDialogHelper.overlayClick and every other value calls closeClick,
        // both with the same three arguments in the same order.
        if (mode == 0) {
            OnlineDialogHelper.overlayClick(this.activity, this.callback, view);
        } else {
            OnlineDialogHelper.closeClick(this.activity, this.callback, view);
        }
    }
}
