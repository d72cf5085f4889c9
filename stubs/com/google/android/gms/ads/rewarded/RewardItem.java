// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.rewarded.RewardItem: the
// reward a watched rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    private final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
