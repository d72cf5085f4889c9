// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.MobileAds: start-up of the
// SDK. Initialisation completes on the main thread with no mediation adapters.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {}

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Map<String, AdapterStatus> adapters = Collections.emptyMap();
        AdServerStandIn.post(() -> listener.onInitializationComplete(() -> adapters));
    }
}
