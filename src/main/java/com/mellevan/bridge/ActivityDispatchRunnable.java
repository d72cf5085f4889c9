/*
 * Wraps an Activity and a selector number in a Runnable, so one class can stand in for many
 * per-screen UI actions such as showing an interstitial, building chat views or removing an
 * overlay; run picks one static helper call by the selector and passes it the stored activity.
 */
package com.mellevan.bridge;

import android.app.Activity;

public final class ActivityDispatchRunnable implements Runnable {
    /**
     * Selector fixed at construction: 0 to 9 each pick one helper call below, and any other value
     * reaches the default branch, ShareDialogHelper.sendAppLink.
     */
    public final int kind;
    public final Activity activity;

    /**
     * The parameter order is activity first, then selector.
     */
    public ActivityDispatchRunnable(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdMobBridgeHelper.showInterstitialIn(this.activity);
                return;
            case 1:
                AiChatHelper.buildViews(this.activity);
                return;
            case 2:
                CoinStoreDialogHelper.dismissNow(this.activity);
                return;
            case 3:
                DailyRewardDialogHelper.removeOverlay(this.activity);
                return;
            case 4:
                LanguagePickerDialogHelper.removeOverlay(this.activity);
                return;
            case 5:
                MapMarketHelper.clearState(this.activity);
                return;
            case 6:
                MapUploadDialogHelper.dismissActivity(this.activity);
                return;
            case 7:
                MapUploadDialogHelper.clearState(this.activity);
                return;
            case 8:
                McImportDialogHelper.showOverlay(this.activity);
                return;
            case 9:
                McImportDialogHelper.removeOverlay(this.activity);
                return;
            default:
                ShareDialogHelper.sendAppLink(this.activity);
                return;
        }
    }
}
