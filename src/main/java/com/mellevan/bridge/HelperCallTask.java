package com.mellevan.bridge;

// Runs one of three helper callbacks with the stored id; mode picks which.
public final class HelperCallTask implements Runnable {
    public final int mode;
    public final long targetId;

    public HelperCallTask(long targetId, int mode) {
        this.mode = mode;
        this.targetId = targetId;
    }

    @Override
    public final void run() {
        // Any mode other than 0 or 1, including negative values, falls through to the skin market
        // balance update.
        switch (mode) {
            case 0: MapMarketHelper.applyBalance(targetId); return;
            case 1: MapUploadDialogHelper.applyCompressDone(targetId); return;
            default: SkinMarketHelper.updateBalance(targetId); return;
        }
    }
}
