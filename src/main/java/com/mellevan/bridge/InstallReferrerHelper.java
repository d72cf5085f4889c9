/*
 * Fetches the install referrer asynchronously through the install referrer service and stores it
 * in private shared preferences, which getCached reads back. prefetch skips the lookup once the
 * done flag is set; getCached never triggers one and only returns what is stored. Every failure,
 * from the service or from preferences, is swallowed.
 */
package com.mellevan.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Reads the install referrer once and caches it in shared preferences. The lookup is
 * marked done only after a non-empty referrer has been stored.
 */
public class InstallReferrerHelper {
    private static final String KEY_DONE = "done";
    private static final String KEY_REF = "ref";
    private static final String PREFS = "mbc_install_ref";

    public static void prefetch(Context context) {
        if (context == null) return;
        try {
            final SharedPreferences prefs = context.getSharedPreferences(PREFS, 0);
            // Repeats the lookup on each prefetch until the done flag is set.
            if (prefs.getBoolean(KEY_DONE, false)) return;
            final InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
            client.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            String ref = client.getInstallReferrer().getInstallReferrer();
                            if (ref == null) {
                                ref = "";
                            }
                            // An empty or null referrer is still stored, as "", but with done
                            // false, so the next prefetch asks the service again.
                            prefs.edit().putString(KEY_REF, ref).putBoolean(KEY_DONE, !ref.isEmpty()).apply();
                        } catch (Throwable ignored) {
                        }
                    }
                    // The connection is closed after every setup result, success or not, so each
                    // prefetch opens and closes its own client.
                    try {
                        client.endConnection();
                    } catch (Throwable ignored) {
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            });
        } catch (Throwable ignored) {
        }
    }

    public static String getCached(Context context) {
        if (context == null) return "";
        try {
            // Returns "" before any lookup has stored a value, and on any preferences failure.
            String ref = context.getSharedPreferences(PREFS, 0).getString(KEY_REF, "");
            if (ref != null) {
                return ref;
            }
        } catch (Throwable ignored) {
        }
        return "";
    }
}
