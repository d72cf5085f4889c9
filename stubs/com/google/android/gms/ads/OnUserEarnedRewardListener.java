// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.OnUserEarnedRewardListener:
// told the reward when a rewarded ad has been watched.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
