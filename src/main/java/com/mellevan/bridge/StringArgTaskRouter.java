/*
 * Defers a helper call that takes one String by wrapping it in a Runnable whose integer mode picks
 * among AI chat, coin store, geo world, billing, map market, multiplayer chat, online worlds, skin
 * market and video reward handlers. The String is captured at construction and passed unchanged;
 * the router never parses or checks it.
 */
package com.mellevan.bridge;

/**
 * Runnable with a single String capture. The mode selects which helper receives the text.
 */
public final class StringArgTaskRouter implements Runnable {
    /**
     * Selector fixed at construction; 0 to 26 are explicit cases, and every other value, including
     * negatives, runs VideoRewardPanel.renderIfAttached.
     */
    public final int mode;
    public final String text;

    /**
     * There is no range check here, so a mistyped mode silently reaches the default handler.
     */
    public StringArgTaskRouter(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final void run() {
        // Each case returns right after its call, so exactly one helper runs; for example mode 5
        // calls IAPBridgeHelper.queryThenPurchase, while mode 27 or 99 reaches the default.
        switch (mode) {
            case 0:
                AiChatHelper.showErrorOnUi(text);
                return;
            case 1:
                CoinStoreDialogHelper.markPurchased(text);
                return;
            case 2:
                GeoWorldHelper.sendToPageNow(text);
                return;
            case 3:
                GeoWorldHelper.applyState(text);
                return;
            // Modes 4 through 7 all go to IAPBridgeHelper, each a different billing step that
            // takes the same String argument.
            case 4:
                IAPBridgeHelper.launchOrFailPurchase(text);
                return;
            case 5:
                IAPBridgeHelper.queryThenPurchase(text);
                return;
            case 6:
                IAPBridgeHelper.failBillingUnavailable(text);
                return;
            case 7:
                IAPBridgeHelper.consumeNow(text);
                return;
            case 8:
                MapMarketHelper.applyReviewDone(text);
                return;
            case 9:
                MapMarketHelper.toastError(text);
                return;
            case 10:
                MapMarketHelper.applyComments(text);
                return;
            case 11:
                MapMarketHelper.applyMaps(text);
                return;
            case 12:
                MapMarketHelper.applyDetail(text);
                return;
            case 13:
                MpChatHelper.showToastNow(text);
                return;
            case 14:
                MpChatHelper.applyHistory(text);
                return;
            case 15:
                MpChatHelper.applyKaomojiData(text);
                return;
            case 16:
                OnlineWorldsHelper.parseWorlds(text);
                return;
            case 17:
                OnlineWorldsHelper.receiveMessage(text);
                return;
            case 18:
                OnlineWorldsHelper.showErrorMessage(text);
                return;
            case 19:
                OnlineWorldsHelper.showToast(text);
                return;
            case 20:
                SkinMarketHelper.applyPending(text);
                return;
            case 21:
                SkinMarketHelper.applyStoreItems(text);
                return;
            case 22:
                SkinMarketHelper.applyMyUploads(text);
                return;
            case 23:
                SkinMarketHelper.applyReviewResult(text);
                return;
            case 24:
                SkinMarketHelper.showErrorToast(text);
                return;
            case 25:
                SkinMarketHelper.applyPurchaseResult(text);
                return;
            case 26:
                SkinMarketHelper.applyDownloaded(text);
                return;
            // This is a catch-all, so a new mode needs its own case above or its text goes to
            // VideoRewardPanel.renderIfAttached.
            default:
                VideoRewardPanel.renderIfAttached(text);
        }
    }
}
