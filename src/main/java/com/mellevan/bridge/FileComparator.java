/*
 * Orders File objects by delegating to one of two SkinMarketHelper comparisons chosen by mode.
 * Because the raw Comparator type is used, any element that is not a File fails the cast in
 * compare with ClassCastException.
 */
package com.mellevan.bridge;

import java.io.File;
import java.util.Comparator;

/**
 * Stateless Comparator&lt;File&gt;. Forwards to the matching {@code SkinMarketHelper}
 * comparison based on mode.
 */
public final class FileComparator implements Comparator {
    public final int mode;

    public FileComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        int mode = this.mode;
        File x = (File) a;
        File y = (File) b;
        switch (mode) {
            case 0:
                return SkinMarketHelper.compareImgByModified(x, y);
            default:
                return SkinMarketHelper.compareFlatByModified(x, y);
        }
    }
}
