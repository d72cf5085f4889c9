package com.mellevan.bridge;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

/**
 * Click listener capturing {@code Activity} + {@code Button}.
 * Routes to {@link AiSettingsDialogHelper}'s two button-specific handlers via int mode.
 */
public final class AiSettingsButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity activity;
    public final Button button;

    /**
     * The button is captured separately from the clicked view, so the handler receives a specific
     * button whichever view was tapped.
     */
    public AiSettingsButtonClickListener(Activity activity, Button button, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            AiSettingsDialogHelper.onCopyCommandClick(this.activity, this.button, view);
        } else {
            AiSettingsDialogHelper.onCopyConfigClick(this.activity, this.button, view);
        }
    }
}
