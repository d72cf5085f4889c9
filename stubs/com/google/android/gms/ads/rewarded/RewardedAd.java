// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.rewarded.RewardedAd: loads
// through the stand-in ad server; showing reports shown, then (next main thread turn) the reward
// and dismissed. An ad shows once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdServerStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * In the SDK, the reward follows only when the user watches the ad. Here, every first show grants
 * the reward on the next main-thread turn and then reports dismissal, with nothing displayed and
 * the activity unused.
 */
public class RewardedAd {
    private final RewardItem reward;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private RewardedAd(RewardItem reward) {
        this.reward = reward;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        AdServerStandIn.answer(request,
                () -> callback.onAdLoaded(new RewardedAd(new RewardItem(AdServerStandIn.rewardAmount()))),
                callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        AdServerStandIn.post(() -> {
            rewardListener.onUserEarnedReward(reward);
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
