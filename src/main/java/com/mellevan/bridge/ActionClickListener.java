/*
 * Turns one click into a call on a static helper handler chosen by the integer fixed at
 * construction, so a single listener class serves buttons across the chat, coin store, map market,
 * upload, import and other dialogs. The listener holds only the mode, so any state a handler needs
 * must come from the clicked View or from the helper itself. Each branch passes the View through
 * unchanged and returns.
 */
package com.mellevan.bridge;

import android.view.View;

/**
 * Click listener carrying no captured state. The mode selects which helper handler receives the click.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selector fixed for the listener's life; values 0 through 28 pick a named handler, and every
     * other value, including negatives, falls to the default branch.
     */
    public final int mode;

    /**
     * Stores the mode without a range check, so an out-of-range value only shows up in which
     * handler the click reaches.
     */
    public ActionClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its call, so exactly one handler runs per click; for
        // example mode 12 calls GeoWorldHelper.onGenerateClicked, while mode 29 or -1 reaches
        // McImportDialogHelper.onContentClick.
        switch (mode) {
            case 0:
                AiChatHelper.onToggleClick(view);
                return;
            case 1:
                AiChatHelper.onSendClick(view);
                return;
            case 2:
                AiSettingsDialogHelper.onNoopClick(view);
                return;
            case 3:
                CoinStoreDialogHelper.onIgnoredClick(view);
                return;
            case 4:
                CoinStoreDialogHelper.onFreeCoinsClick(view);
                return;
            case 5:
                CoinStoreDialogHelper.onGetCoinsClick(view);
                return;
            case 6:
                CoinStoreDialogHelper.onVideoClick(view);
                return;
            case 7:
                CrossPromoHelper.onCloseClick(view);
                return;
            case 8:
                CrystalForestTheme.onOverlayTapped(view);
                return;
            case 9:
                DailyRewardDialogHelper.doNothing(view);
                return;
            case 10:
                FeedbackDialogHelper.doNothing(view);
                return;
            case 11:
                GeoWorldHelper.onCoinsClicked(view);
                return;
            case 12:
                GeoWorldHelper.onGenerateClicked(view);
                return;
            case 13:
                GeoWorldHelper.onCloseClicked(view);
                return;
            case 14:
                GeoWorldHelper.onRetryClicked(view);
                return;
            case 15:
                GeoWorldHelper.onFailCloseClicked(view);
                return;
            case 16:
                MapMarketHelper.onPrevPageClicked(view);
                return;
            case 17:
                MapMarketHelper.onNextPageClicked(view);
                return;
            case 18:
                MapMarketHelper.onDownloadClicked(view);
                return;
            case 19:
                MapMarketHelper.onReportClicked(view);
                return;
            case 20:
                MapMarketHelper.onBackToList(view);
                return;
            case 21:
                MapMarketHelper.onSendCommentClicked(view);
                return;
            case 22:
                MapMarketHelper.ignoreRejectDialogClick(view);
                return;
            case 23:
                MapMarketHelper.ignoreUiClick(view);
                return;
            case 24:
                MapMarketHelper.ignoreApproveClick(view);
                return;
            case 25:
                MapMarketHelper.onBalanceClicked(view);
                return;
            case 26:
                MapMarketHelper.onSortToggled(view);
                return;
            case 27:
                MapUploadDialogHelper.onEmptyClick(view);
                return;
            case 28:
                MapUploadDialogHelper.onPublishClicked(view);
                return;
            // This is a catch-all rather than an explicit case, so a new mode needs its own case
            // above or its clicks land in the McImportDialogHelper content handler.
            default:
                McImportDialogHelper.onContentClick(view);
                return;
        }
    }
}
