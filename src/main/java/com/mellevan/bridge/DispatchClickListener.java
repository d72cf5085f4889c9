/*
 * Routes view clicks by a numeric action code fixed at construction, so one listener class can
 * serve buttons across many screens: chat controls, online-world panels, the skin market, the
 * rating and share dialogs and others. onClick switches on the code and passes the clicked view to
 * one static helper method. The class keeps no other state.
 */
package com.mellevan.bridge;

import android.view.View;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Action code: 0 to 27 each select one helper method below, and every other value, negative or
     * above 27, reaches the default branch.
     */
    public final int action;

    public DispatchClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        // Codes are grouped by helper: 0 import dialog, 1 to 5 multiplayer chat, 6 online dialog,
        // 7 to 16 online worlds, 17 and 18 rating dialog, 19 share dialog, 20 to 26 skin market,
        // 27 user profile.
        switch (this.action) {
            case 0:
                McImportDialogHelper.onDialogClick(view);
                return;
            case 1:
                MpChatHelper.onKaoButtonClicked(view);
                return;
            case 2:
                MpChatHelper.onPanelClicked(view);
                return;
            case 3:
                MpChatHelper.onLocateClicked(view);
                return;
            case 4:
                MpChatHelper.onSendClicked(view);
                return;
            case 5:
                MpChatHelper.onCloseClicked(view);
                return;
            case 6:
                OnlineDialogHelper.ignoreClick(view);
                return;
            case 7:
                OnlineWorldsHelper.onOwnEntryTapped(view);
                return;
            case 8:
                OnlineWorldsHelper.onCloseTapped(view);
                return;
            case 9:
                OnlineWorldsHelper.onBalanceTapped(view);
                return;
            case 10:
                OnlineWorldsHelper.onCoinsTapped(view);
                return;
            case 11:
                OnlineWorldsHelper.onBackdropTapped(view);
                return;
            case 12:
                OnlineWorldsHelper.onInviteButtonTapped(view);
                return;
            case 13:
                OnlineWorldsHelper.onLeaveButtonTapped(view);
                return;
            case 14:
                OnlineWorldsHelper.onDownloadClicked(view);
                return;
            case 15:
                OnlineWorldsHelper.onRenameClicked(view);
                return;
            case 16:
                OnlineWorldsHelper.onIconClicked(view);
                return;
            case 17:
                RatingDialogHelper.ignoreClick(view);
                return;
            case 18:
                RatingDialogHelper.ignoreTap(view);
                return;
            case 19:
                ShareDialogHelper.ignoreClick(view);
                return;
            case 20:
                SkinMarketHelper.onCloseClicked(view);
                return;
            case 21:
                SkinMarketHelper.onBalanceClicked(view);
                return;
            case 22:
                SkinMarketHelper.onDialogCancelClicked(view);
                return;
            case 23:
                SkinMarketHelper.onBuyClicked(view);
                return;
            case 24:
                SkinMarketHelper.onDeleteClicked(view);
                return;
            case 25:
                SkinMarketHelper.onPrevPageClicked(view);
                return;
            case 26:
                SkinMarketHelper.onNextPageClicked(view);
                return;
            case 27:
                UserProfileDialogHelper.onNoOpClick(view);
                return;
            // Any unlisted code, for example 28, ends here and goes to
            // VideoRewardPanel.onCreateClick, whose handler does nothing with the tap.
            default:
                VideoRewardPanel.onCreateClick(view);
                return;
        }
    }
}
