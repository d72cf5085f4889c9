package com.mellevan.bridge.tasks;

import android.app.Activity;
import android.widget.Button;

import com.mellevan.bridge.AiSettingsDialogHelper;
import com.mellevan.bridge.RatingDialogHelper;

/**
 * Runnable carrying two captured values and routing, by mode, to the helper that posted it.
 *
 * <p>Modes:
 * <ul>
 *   <li>16 — {@code AiSettingsDialogHelper.restoreButtonText(button, text)}</li>
 *   <li>24 — {@code RatingDialogHelper.showDialog(activity, callback)}</li>
 * </ul>
 */
public final class RatingDialogTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    public RatingDialogTask(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (mode == 16) {
            AiSettingsDialogHelper.restoreButtonText((Button) this.first, (CharSequence) this.second);
        } else {
            RatingDialogHelper.showDialog((Activity) this.first, (RatingDialogHelper.RatingCallback) this.second);
        }
    }
}
