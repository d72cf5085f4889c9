package com.mellevan.bridge;

import android.webkit.WebChromeClient;

/**
 * Runnable with a single object capture, built by PreviewVideoView. The mode selects what runs:
 * 1 hides the fullscreen custom view (target is the WebChromeClient that showed it), 2 shows the
 * error view (target is the PreviewVideoView).
 */
public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public CallbackRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
                ((WebChromeClient) target).onHideCustomView();
                return;
            default:
                PreviewVideoView.YouTubeBridge.reportError((PreviewVideoView) target);
        }
    }
}
