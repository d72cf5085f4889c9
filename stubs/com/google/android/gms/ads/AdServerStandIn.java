// Stand-in for the ad network that the Google Mobile Ads SDK asks for ads (no such class in the
// SDK). Nothing is fetched: every request is answered on the main thread, filled, or failed with
// the message held by the system property "ads.stub.fail" when that property is set. The reward
// of a rewarded ad is the system property "ads.stub.reward" (default 1).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class AdServerStandIn {
    public static final String FAIL_PROPERTY = "ads.stub.fail";
    public static final String REWARD_PROPERTY = "ads.stub.reward";

    private AdServerStandIn() {}

    /** Answers a request later on the main thread, as the SDK does. */
    public static void answer(AdRequest request, Runnable filled, Consumer<LoadAdError> failed) {
        String failure = System.getProperty(FAIL_PROPERTY);
        post(() -> {
            if (failure != null) {
                failed.accept(new LoadAdError(failure));
            } else {
                filled.run();
            }
        });
    }

    public static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    public static int rewardAmount() {
        return Integer.parseInt(System.getProperty(REWARD_PROPERTY, "1"));
    }
}
