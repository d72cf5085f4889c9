package com.mellevan.bridge;

import android.content.DialogInterface;

import java.io.Serializable;

/**
 * Dialog click listener carrying two serializable captures
 * (two {@code String[]} in mode 0, two {@code String} otherwise).
 * Routes via int mode.
 *
 * <p>Modes:
 * <ul>
 *   <li>0 — {@code OnlineWorldsHelper.onUploadWorldPicked(first, second, d, w)}</li>
 *   <li>1 — {@code OnlineWorldsHelper.onInviteUserConfirmed(first, second, d, w)}</li>
 * </ul>
 */
public final class SerializableDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Serializable first;
    public final Serializable second;

    /**
     * Both fields are cast at click time. Mode 0 needs two String[] values and every other mode
     * needs two Strings. A mismatch throws ClassCastException when the button is pressed, not
     * here, while null passes either cast.
     */
    public SerializableDialogClickListener(Serializable first, Serializable second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface d, int w) {
        if (mode == 0) {
            OnlineWorldsHelper.onUploadWorldPicked((String[]) this.first, (String[]) this.second, d, w);
        } else {
            OnlineWorldsHelper.onInviteUserConfirmed((String) this.first, (String) this.second, d, w);
        }
    }
}
