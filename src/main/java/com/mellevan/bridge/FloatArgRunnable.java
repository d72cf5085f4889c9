/*
 * Carries a float and a target object into a Runnable that posts a progress update, either to a
 * layout in the map upload dialog or, with a string, to the import dialog.
 */
package com.mellevan.bridge;

import android.widget.FrameLayout;

public final class FloatArgRunnable implements Runnable {
    public final int kind;
    public final float scale;
    /**
     * Holds a FrameLayout when kind is 0 and a String when kind is 1; run casts by kind, and each
     * constructor sets the matching pair.
     */
    public final Object target;

    public FloatArgRunnable(float f, String str) {
        this.kind = 1;
        this.scale = f;
        this.target = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MapUploadDialogHelper$1.updateLayoutProgress((FrameLayout) this.target, this.scale);
                return;
            default:
                McImportDialogHelper.updateProgress(this.scale, (String) this.target);
                return;
        }
    }

    public FloatArgRunnable(FrameLayout frameLayout, float f) {
        this.kind = 0;
        this.target = frameLayout;
        this.scale = f;
    }
}
