/*
 * Wraps one of eight parameterless helper calls in a Runnable, chosen by the mode fixed at
 * construction, so the call can be handed to anything that runs Runnables.
 */
package com.mellevan.bridge;

/**
 * Runnable with no captured state. The mode selects which helper call runs.
 */
public final class NoArgTaskRouter implements Runnable {
    public final int mode;

    public NoArgTaskRouter(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Values 0 to 6 are explicit cases; every other value, for example 7 or -1, runs
        // SkinMarketHelper.removeOverlay.
        switch (mode) {
            case 0:
                MpChatHelper.clearMessageViews();
                return;
            case 1:
                NativeAdHelper.releaseAll();
                return;
            case 2:
                OnlineWorldsHelper.showCheckWorldsToast();
                return;
            case 3:
                OnlineWorldsHelper.refreshGridOnShow();
                return;
            case 4:
                OnlineWorldsHelper.runDismiss();
                return;
            case 5:
                SkinMarketHelper.redrawStoreGrid();
                return;
            case 6:
                SkinMarketHelper.refreshStoreGrid();
                return;
            default:
                SkinMarketHelper.removeOverlay();
        }
    }
}
