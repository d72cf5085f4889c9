/*
 * Forwards the mobile ads SDK's initialization-complete callback, with its status object, straight
 * to AdMobBridgeHelper; it holds no state.
 */
package com.mellevan.bridge;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AdMobBridgeHelper.onMobileAdsInitialized(initializationStatus);
    }
}
