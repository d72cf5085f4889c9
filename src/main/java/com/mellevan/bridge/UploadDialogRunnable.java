package com.mellevan.bridge;

/**
 * Runnable that applies one of two {@link MapUploadDialogHelper} actions
 * to an upload dialog overlay, selected by {@code mode}.
 */
public final class UploadDialogRunnable implements Runnable {
    public final int mode;
    public final android.widget.FrameLayout layout;

    /**
     * Mode 0 completes the progress display. Every other value, including unexpected ones, hides
     * the overlay.
     */
    public UploadDialogRunnable(android.widget.FrameLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MapUploadDialogHelper.completeProgress(layout);
                break;
            default:
                MapUploadDialogHelper.hideOverlay(layout);
                break;
        }
    }
}
