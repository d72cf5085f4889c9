/*
 * Implements three callback interfaces, from the billing client and the mobile ads SDK, in one
 * class and forwards each result to IAPBridgeHelper or AdMobBridgeHelper. Only the purchases query
 * depends on the kind given at construction: 1 routes to restore handling, and any other value
 * routes to outstanding-purchase handling.
 */
package com.mellevan.bridge;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.List;

public final class ModalResponseCallback implements OnUserEarnedRewardListener, PurchasesResponseListener, ProductDetailsResponseListener {
    /**
     * Read only in onQueryPurchasesResponse; the product-details and reward callbacks ignore it.
     */
    public final int kind;

    public ModalResponseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        IAPBridgeHelper.onProductsQueried(billingResult, queryProductDetailsResult);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        switch (this.kind) {
            case 1:
                IAPBridgeHelper.onRestoreResult(billingResult, list);
                return;
            default:
                IAPBridgeHelper.onOutstandingPurchasesResult(billingResult, list);
                return;
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        AdMobBridgeHelper.onRewardEarned(rewardItem);
    }
}
