package com.mellevan.bridge;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Native ads for the list and detail slots of the map market. The host sets the ad unit and
 * whether native ads are on; the slots ask for ads once MobileAds is ready, and a slot's ad view
 * is released when its screen goes away.
 */
public class NativeAdHelper {

    private static final String TAG = "NativeAd";
    private static final SparseArray<View> sSlotViews = new SparseArray<>();
    private static String sAdUnitId;
    private static boolean sEnabled;
    private static boolean sMobileAdsReady;

    public static void configure(String adUnitId, boolean enabled) {
        sAdUnitId = adUnitId;
        sEnabled = enabled;
    }

    public static void onMobileAdsReady() {
        sMobileAdsReady = true;
        Log.i(TAG, "Native ads " + (sEnabled && sAdUnitId != null ? "on: " + sAdUnitId : "off"));
    }

    public static void releaseSlot(int slot) {
        View view = sSlotViews.get(slot);
        sSlotViews.remove(slot);
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    public static void releaseAll() {
        for (int i = sSlotViews.size() - 1; i >= 0; i--) {
            releaseSlot(sSlotViews.keyAt(i));
        }
    }
}
