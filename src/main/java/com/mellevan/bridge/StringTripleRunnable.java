/*
 * Defers a call that takes three strings: kind 0 prefills the map upload dialog through its
 * helper, and every other kind hands the same strings, in the same order, to an external static
 * utility method.
 */
package com.mellevan.bridge;

public final class StringTripleRunnable implements Runnable {
    public final int kind;
    public final String first;
    public final String second;
    public final String third;

    public StringTripleRunnable(String str, String str2, String str3, int i) {
        this.kind = i;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MapUploadDialogHelper.applyPrefill(this.first, this.second, this.third);
                break;
            default:
                com.mbridge.msdk.config.component.common.util.d_2.c(this.first, this.second, this.third);
                break;
        }
    }
}
