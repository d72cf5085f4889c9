// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdError: the error an ad
// reports when it cannot load or show, read through its message.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
