/*
 * Defers a helper call that takes one object and one boolean, keeping the object as an untyped
 * payload that run casts back according to mode.
 */
package com.mellevan.bridge;

/**
 * Runnable carrying one object and one boolean capture. Modes 0-3 take a String payload,
 * mode 4 a {@code com.mbridge.msdk.system.a_2} instance.
 */
public final class MixedArgTaskRouter implements Runnable {
    public final int mode;
    public final boolean flag;
    public final Object payload;

    /**
     * Intended for modes 0 to 3 only; any other value reaches the default branch, which casts the
     * String payload to a_2 and fails with ClassCastException.
     */
    public MixedArgTaskRouter(int mode, String text, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.payload = text;
    }

    /**
     * Fixes mode at 4, so the a_2 payload always reaches the default branch's static call.
     */
    public MixedArgTaskRouter(com.mbridge.msdk.system.a_2 task, boolean flag) {
        this.mode = 4;
        this.payload = task;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                AiChatHelper.addToolBubble((String) payload, flag);
                return;
            case 1:
                MapMarketHelper.applyDownloadResult((String) payload, flag);
                return;
            case 2:
                MapUploadDialogHelper.applyResult((String) payload, flag);
                return;
            case 3:
                McImportDialogHelper.applyImportResult((String) payload, flag);
                return;
            default:
                com.mbridge.msdk.system.a_2.c((com.mbridge.msdk.system.a_2) payload, flag);
        }
    }
}
