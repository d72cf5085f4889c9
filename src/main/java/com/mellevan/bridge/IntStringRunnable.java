/*
 * Defers a call that needs an int and a string to whenever the Runnable runs: creating a banner,
 * adding a chat message to the UI, or a purchase consume retry step.
 */
package com.mellevan.bridge;

public final class IntStringRunnable implements Runnable {
    public final int kind;
    public final int value;
    public final String text;

    public IntStringRunnable(String text, int value, int kind) {
        this.kind = kind;
        this.text = text;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdMobBridgeHelper.createBannerIfReady(this.text, this.value);
                return;
            case 1:
                AiChatHelper.addMessageToUi(this.value, this.text);
                return;
            default:
                IAPBridgeHelper.consumeRetryStep(this.value, this.text);
                return;
        }
    }

    /**
     * Shortcut constructor that always selects kind 1, the chat-message call.
     */
    public IntStringRunnable(int value, String text) {
        this.kind = 1;
        this.value = value;
        this.text = text;
    }
}
