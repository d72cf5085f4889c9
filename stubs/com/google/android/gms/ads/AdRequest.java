// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdRequest: one ad request,
// answered by the stand-in ad server (AdServerStandIn).
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
