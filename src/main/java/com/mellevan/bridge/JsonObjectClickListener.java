package com.mellevan.bridge;

import android.view.View;

import org.json.JSONObject;

/**
 * Click listener carrying a single {@code JSONObject} capture.
 * Routes via an int mode to four different helper handlers.
 *
 * <p>Modes:
 * <ul>
 *   <li>0 — {@code OnlineWorldsHelper.onKickButtonTapped(json, view)}</li>
 *   <li>1 — {@code OnlineWorldsHelper.onRemoveMemberClicked(json, view)}</li>
 *   <li>2 — {@code SkinMarketHelper.onCellPurchaseClicked(json, view)}</li>
 *   <li>3 — {@code SkinMarketHelper.sendDownloadRequest(json, view)}</li>
 * </ul>
 */
public final class JsonObjectClickListener implements View.OnClickListener {
    public final int mode;
    public final JSONObject json;

    /**
     * The JSONObject is held by reference, not copied, so changes made to it after construction
     * are seen by the next click.
     */
    public JsonObjectClickListener(JSONObject json, int mode) {
        this.mode = mode;
        this.json = json;
    }

    @Override
    public final void onClick(View view) {
        // Mode 3 and every unlisted value reach sendDownloadRequest. The JSON is passed first and
        // the view second, unlike the String click router, which passes the view first.
        switch (mode) {
            case 0:
                OnlineWorldsHelper.onKickButtonTapped(this.json, view);
                return;
            case 1:
                OnlineWorldsHelper.onRemoveMemberClicked(this.json, view);
                return;
            case 2:
                SkinMarketHelper.onCellPurchaseClicked(this.json, view);
                return;
            default:
                SkinMarketHelper.sendDownloadRequest(this.json, view);
        }
    }
}
