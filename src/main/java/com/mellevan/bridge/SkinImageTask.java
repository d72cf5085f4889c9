/*
 * Defers an image load for the skin market. The six arguments are captured at construction and
 * passed unchanged to SkinMarketHelper.loadImageAsync for mode 0, or to loadLocalImageAsync for
 * any other mode. Both loaders take the same argument order, so changing the mode changes only
 * which loader runs.
 */
package com.mellevan.bridge;

import android.widget.ImageView;

/**
 * Runnable capturing six image-loading arguments. The mode selects which
 * {@code SkinMarketHelper} loader receives them.
 */
public final class SkinImageTask implements Runnable {
    public final int mode;
    public final String text;
    public final ImageView view;
    public final int index;
    public final String label;
    public final boolean flag;
    public final String suffix;

    public SkinImageTask(String text, ImageView view, int index, String label, boolean flag, String suffix, int mode) {
        this.mode = mode;
        this.text = text;
        this.view = view;
        this.index = index;
        this.label = label;
        this.flag = flag;
        this.suffix = suffix;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SkinMarketHelper.loadImageAsync(this.text, this.view, this.index, this.label, this.flag, this.suffix);
                return;
            default:
                SkinMarketHelper.loadLocalImageAsync(this.text, this.view, this.index, this.label, this.flag, this.suffix);
        }
    }
}
