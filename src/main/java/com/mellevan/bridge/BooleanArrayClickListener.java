package com.mellevan.bridge;

import android.view.View;
import android.widget.EditText;

/**
 * Click listener carrying {@code boolean[] flags} + {@code EditText input}.
 * Routes via int mode to two helpers' toggle handlers.
 *
 * <p>Modes:
 * <ul>
 *   <li>0 — {@code AiSettingsDialogHelper.onToggleSecretClick(flags, input, view)}</li>
 *   <li>1 — {@code UserProfileDialogHelper.onPasswordToggleClick(flags, input, view)}</li>
 * </ul>
 */
public final class BooleanArrayClickListener implements View.OnClickListener {
    public final int mode;
    public final boolean[] flags;
    public final EditText input;

    /**
     * The array is stored, not copied. A handler that changes an element keeps that state for
     * later clicks, and the code that built the array sees the change.
     */
    public BooleanArrayClickListener(boolean[] flags, EditText input, int mode) {
        this.mode = mode;
        this.flags = flags;
        this.input = input;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 goes to AI settings. Every other mode reaches the profile password toggle.
        if (mode == 0) {
            AiSettingsDialogHelper.onToggleSecretClick(this.flags, this.input, view);
        } else {
            UserProfileDialogHelper.onPasswordToggleClick(this.flags, this.input, view);
        }
    }
}
