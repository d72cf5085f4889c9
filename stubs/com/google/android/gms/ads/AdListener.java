// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdListener: the banner's
// load and close events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    public void onAdClosed() {}
}
