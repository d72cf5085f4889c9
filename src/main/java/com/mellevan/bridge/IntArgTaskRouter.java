package com.mellevan.bridge;

/**
 * Runnable with single int capture.
 *
 * <p>Modes:
 * <ul>
 *   <li>0 — {@code CoinStoreDialogHelper.updateCoins(code)}</li>
 *   <li>1 — {@code MpChatHelper.updateOnlineLabel(code)}</li>
 *   <li>2 — {@code NativeAdHelper.releaseSlot(code)}</li>
 * </ul>
 */
public final class IntArgTaskRouter implements Runnable {
    public final int mode;
    public final int code;

    /**
     * Argument order is (code, mode), with the captured value first as in the other single-capture
     * routers.
     */
    public IntArgTaskRouter(int code, int mode) {
        this.mode = mode;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                CoinStoreDialogHelper.updateCoins(this.code);
                return;
            case 1:
                MpChatHelper.updateOnlineLabel(this.code);
                return;
            // Mode 2 and every unlisted value, negatives included, reach releaseSlot.
            default:
                NativeAdHelper.releaseSlot(this.code);
        }
    }
}
