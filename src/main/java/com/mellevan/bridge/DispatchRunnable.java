/*
 * Carries an integer task id and, when run, calls the one static action that id selects, so a
 * single Runnable class can stand in for many distinct deferred actions, for example when posted
 * to a Handler. The actions span several helpers: ads, chat panels, cross-promotion, the world
 * map, billing toasts, the map market and dialogs. This class holds no state beyond the id, so
 * whatever each action reads comes from the helper it calls.
 */
package com.mellevan.bridge;

public final class DispatchRunnable implements Runnable {
    /**
     * Fixed at construction, so a posted instance always runs the same action; ids 0 to 28 each
     * select a case below.
     */
    public final int taskId;

    public DispatchRunnable(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        // Each case calls exactly one static method and then breaks, so no two actions run from
        // one instance.
        switch (taskId) {
            case 0: 
                GeoWorldHelper.PageBridge.onMapLoaded();
                break;
            case 1: 
                AdMobBridgeHelper.showBannerNow();
                break;
            case 2: 
                AdMobBridgeHelper.showInterstitialNow();
                break;
            case 3: 
                AdMobBridgeHelper.hideBannerNow();
                break;
            case 4: 
                AdMobBridgeHelper.startMobileAdsIfConsented();
                break;
            case 5: 
                AdMobBridgeHelper.releaseBanner();
                break;
            case 6: 
                AdMobBridgeHelper.flushPendingBanner();
                break;
            case 7: 
                AdMobBridgeHelper.showRewardedNow();
                break;
            case 8: 
                AdMobBridgeHelper.showPrivacyOptionsNow();
                break;
            case 9: 
                AiChatHelper.shrinkButton();
                break;
            case 10: 
                AiChatHelper.showFloatingButtonNow();
                break;
            case 11: 
                AiChatHelper.scrollMessagesToBottom();
                break;
            case 12: 
                AiChatHelper.hideViews();
                break;
            case 13: 
                AiChatHelper.removePanelIfClosed();
                break;
            case 14: 
                CoinStoreDialogHelper.resetButtonStates();
                break;
            case 15: 
                ContentChooserHelper.dismissOverlay();
                break;
            case 16: 
                CrossPromoHelper.reapplyDock();
                break;
            case 17: 
                CrossPromoHelper.finishDrag();
                break;
            case 18: 
                CrossPromoHelper.hideCard();
                break;
            case 19: 
                GeoWorldHelper.dismissNow();
                break;
            case 20: 
                GeoWorldHelper.onLoadTimeout();
                break;
            case 21: 
                IAPBridgeHelper.showFailToast();
                break;
            case 22: 
                MapMarketHelper.insertListAd();
                break;
            case 23: 
                MapMarketHelper.appendBottomAd();
                break;
            case 24: 
                MapMarketHelper.refillDetailAdSlot();
                break;
            case 25: 
                MapUploadDialogHelper.finishProgressBar();
                break;
            case 26: 
                McImportDialogHelper.runDeferredAction();
                break;
            case 27: 
                MpChatHelper.dismiss();
                break;
            case 28: 
                MpChatHelper.scrollToBottomInstantNow();
                break;
            // Any id outside 0 to 28, including negative ones, lands here and calls
            // MpChatHelper.fullScrollDown rather than doing nothing.
            default: 
                MpChatHelper.fullScrollDown();
                break;
        }
    }
}
