/*
 * Defers a helper call that takes one boolean, such as a busy, loading or result flag, by wrapping
 * it in a Runnable whose integer mode picks the helper. The flag is captured at construction and
 * passed unchanged when the task runs.
 */
package com.mellevan.bridge;

/**
 * Runnable with a single boolean capture. The mode selects which helper receives the flag.
 */
public final class BooleanArgTaskRouter implements Runnable {
    public final int mode;
    public final boolean flag;

    public BooleanArgTaskRouter(boolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Modes 0 through 7 name their targets, and any other value runs
        // SkinMarketHelper.applyBusy, so mode 8 and mode 100 behave the same.
        switch (mode) {
            case 0:
                AiChatHelper.updateBusyState(flag);
                return;
            case 1:
                CoinStoreDialogHelper.setVideoEnabled(flag);
                return;
            case 2:
                GeoWorldHelper.showLoadFailNow(flag);
                return;
            case 3:
                MapMarketHelper.applyCommentResult(flag);
                return;
            case 4:
                MapMarketHelper.applyRatingResult(flag);
                return;
            case 5:
                MapMarketHelper.updateLoadingState(flag);
                return;
            case 6:
                MpChatHelper.openPanel(flag);
                return;
            case 7:
                OnlineWorldsHelper.setSpinnerVisible(flag);
                return;
            default:
                SkinMarketHelper.applyBusy(flag);
        }
    }
}
