// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.FullScreenContentCallback:
// what a full-screen (interstitial or rewarded) ad reports while it is shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}
}
