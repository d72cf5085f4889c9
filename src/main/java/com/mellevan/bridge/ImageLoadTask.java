/*
 * Packages image bytes, two strings, a flag, the target ImageView, an index and a File so that a
 * SkinMarketHelper finishing step can run later as a Runnable. Mode 0 selects finishLocalImage and
 * any other value selects finishFlatImage. Both receive the same seven fields in the same order,
 * so the two steps share one argument layout and switching mode changes only which step runs.
 */
package com.mellevan.bridge;

import android.widget.ImageView;

import java.io.File;

/**
 * Runnable carrying image data and its target view. The mode selects which
 * {@code SkinMarketHelper} method finishes the image.
 */
public final class ImageLoadTask implements Runnable {
    public final int mode;
    public final byte[] data;
    public final String name;
    public final boolean flag;
    public final String label;
    public final ImageView view;
    public final int index;
    public final File file;

    public ImageLoadTask(byte[] data, String name, boolean flag, String label, ImageView view, int index, File file, int mode) {
        this.mode = mode;
        this.data = data;
        this.name = name;
        this.flag = flag;
        this.label = label;
        this.view = view;
        this.index = index;
        this.file = file;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SkinMarketHelper.finishLocalImage(this.data, this.name, this.flag, this.label, this.view, this.index, this.file);
                return;
            default:
                SkinMarketHelper.finishFlatImage(this.data, this.name, this.flag, this.label, this.view, this.index, this.file);
        }
    }
}
