package com.mellevan.bridge;

import android.view.View;

/**
 * Single-capture click listener carrying a String and routing to per-mode
 * {@code xxxHelper.method(view, String)} handlers.
 *
 * <p>Modes:
 * <ul>
 *   <li>0 — {@code CoinStoreDialogHelper.onPurchaseClick(view, text)}</li>
 *   <li>1 — {@code MapMarketHelper.onLikeClicked(view, text)}</li>
 *   <li>2 — {@code MapMarketHelper.onMapCardClicked(view, text)}</li>
 *   <li>3 — {@code MpChatHelper.appendKaomoji(view, text)}</li>
 *   <li>4 — {@code OnlineWorldsHelper.onWorldCellClicked(view, text)}</li>
 *   <li>5 — {@code SkinMarketHelper.onRejectClicked(view, text)}</li>
 * </ul>
 */
public final class StringArgClickRouter implements View.OnClickListener {
    public final int mode;
    public final String text;

    /**
     * Argument order is (text, mode). Each handler receives the view first and the text second,
     * the reverse of the JSON router.
     */
    public StringArgClickRouter(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CoinStoreDialogHelper.onPurchaseClick(view, this.text);
                return;
        case 1:
                MapMarketHelper.onLikeClicked(view, this.text);
                return;
        case 2:
                MapMarketHelper.onMapCardClicked(view, this.text);
                return;
        case 3:
                MpChatHelper.appendKaomoji(view, this.text);
                return;
        case 4:
                OnlineWorldsHelper.onWorldCellClicked(view, this.text);
                return;
        // Mode 5 and every unlisted value, negatives included, reach onRejectClicked, so an
        // out-of-range mode rejects instead of failing.
        default:
                SkinMarketHelper.onRejectClicked(view, this.text);
        }
    }
}
