/*
 * Handles clicks for two buttons of the language picker, chosen by mode: mode 0 forwards to the
 * cancel handler with the clicked view, and any other mode closes the picker.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.view.View;

public final class LanguagePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity activity;
    public final LanguagePickerDialogHelper.LanguagePickerCallback callback;

    public LanguagePickerClickListener(Activity activity, LanguagePickerDialogHelper.LanguagePickerCallback callback, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Only mode 0 passes the clicked view along; every other value, not just 1, closes.
        if (mode != 0) LanguagePickerDialogHelper.close(activity, callback);
        else LanguagePickerDialogHelper.onCancelClicked(activity, callback, v);
    }
}
