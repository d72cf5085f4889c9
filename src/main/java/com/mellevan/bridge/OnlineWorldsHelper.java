package com.mellevan.bridge;

import android.util.Log;

/**
 * Online worlds (Realms). Of this helper only the realm icon hand-off is in the tree:
 * {@link RealmIconPickProxyActivity} passes the picked icon here and it goes on to the host
 * through the callback the host registered (the host's peer for it is
 * {@code alravel.OnlineUiBridge_OnlineCallbackProxy}).
 */
public final class OnlineWorldsHelper {

    private static final String TAG = "OnlineWorldsHelper";

    /** Implemented by the host (a java.lang.reflect.Proxy over its OnlineCallbackProxy peer). */
    public interface OnlineCallback {
        /** {@code iconBase64} is a 256x256 JPEG as Base64 (NO_WRAP), or null when encoding failed. */
        void onIconPicked(String iconBase64);
    }

    private static OnlineCallback sCallback;

    private OnlineWorldsHelper() {}

    public static void initialize(OnlineCallback callback) {
        sCallback = callback;
    }

    public static void handleIconPicked(String iconBase64) {
        if (sCallback == null) {
            Log.w(TAG, "icon picked but no callback registered");
            return;
        }
        sCallback.onIconPicked(iconBase64);
    }
}
