/*
 * Routes clicks from the AI settings dialog to one of three AiSettingsDialogHelper handlers,
 * passing the captured Activity and callback along with the clicked View so the handler can act on
 * that dialog's owner.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.view.View;

/**
 * Click listener capturing {@code Activity} + {@code AiSettingsCallback}.
 * Routes to {@link AiSettingsDialogHelper}'s three click handlers via an int mode.
 */
public final class AiSettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity activity;
    public final AiSettingsDialogHelper.AiSettingsCallback callback;

    public AiSettingsClickListener(Activity activity, AiSettingsDialogHelper.AiSettingsCallback callback, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to the overlay handler, 1 to the scroll handler, and any other value to the
        // header handler.
        switch (mode) {
            case 0:
                AiSettingsDialogHelper.onOverlayClick(this.activity, this.callback, view);
                return;
            case 1:
                AiSettingsDialogHelper.onScrollClick(this.activity, this.callback, view);
                return;
            default:
                AiSettingsDialogHelper.onHeaderClick(this.activity, this.callback, view);
        }
    }
}
