/*
 * Shares one save-click listener between two dialogs that each have three text inputs: mode 0
 * forwards to AiSettingsDialogHelper.onSaveClick and any other mode to
 * UserProfileDialogHelper.onSaveClick. The target and callback are held as loose types and
 * narrowed only when the click arrives.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Click listener shared between the AI settings and the user profile dialogs.
 * mode 0 = AiSettings — casts target to Activity, callback to AiSettingsCallback.
 * Otherwise user profile — casts target to Button, callback to ProfileCallback.
 */
public final class AiSettingsProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    /**
     * Typed as KeyEvent.Callback because both Activity and Button implement it, which lets one
     * field hold either dialog's target.
     */
    public final KeyEvent.Callback target;
    public final Object callback;

    public AiSettingsProfileClickListener(EditText firstInput, EditText secondInput, EditText thirdInput, KeyEvent.Callback target, Object callback, int mode) {
        this.mode = mode;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The casts run at click time, so a mode that does not match the stored types, such as
        // mode 0 with a Button target, throws ClassCastException on the click and not at
        // construction.
        if (mode == 0) {
            Activity activity = (Activity) this.target;
            AiSettingsDialogHelper.AiSettingsCallback cb = (AiSettingsDialogHelper.AiSettingsCallback) this.callback;
            AiSettingsDialogHelper.onSaveClick(this.firstInput, this.secondInput, this.thirdInput, activity, cb, view);
        } else {
            Button button = (Button) this.target;
            UserProfileDialogHelper.ProfileCallback cb = (UserProfileDialogHelper.ProfileCallback) this.callback;
            UserProfileDialogHelper.onSaveClick(this.firstInput, this.secondInput, this.thirdInput, button, cb, view);
        }
    }
}
