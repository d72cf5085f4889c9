package com.mellevan.bridge;

import android.content.DialogInterface;

/**
 * Dialog click listener carrying a single {@code String} capture.
 *
 * <p>Modes:
 * <ul>
 *   <li>0 — {@code OnlineWorldsHelper.onKickConfirmed(text, d, w)}</li>
 *   <li>1 — {@code SkinMarketHelper.onDeleteConfirmed(text, d, w)}</li>
 * </ul>
 */
public final class StringDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final String text;

    public StringDialogClickListener(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface d, int w) {
        // Only 0 confirms a kick, and any other mode confirms a skin delete. w is the pressed
        // button constant, or the item position in list dialogs.
        if (mode == 0) {
            OnlineWorldsHelper.onKickConfirmed(this.text, d, w);
        } else {
            SkinMarketHelper.onDeleteConfirmed(this.text, d, w);
        }
    }
}
