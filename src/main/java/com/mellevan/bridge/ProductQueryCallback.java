package com.mellevan.bridge;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import consent.ConsentError;
import consent.ConsentResultListener;

public final class ProductQueryCallback implements ProductDetailsResponseListener, ConsentResultListener {
    public final Runnable onReady;

    public ProductQueryCallback(Runnable onReady) { this.onReady = onReady; }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult,
                                         QueryProductDetailsResult productDetailsResult) {
        IAPBridgeHelper.onQueryOneProductResult(onReady, billingResult, productDetailsResult);
    }

    @Override
    public void onConsentResult(ConsentError formError) {
        UmpConsentHelper.onConsentInfoUpdateFailed(onReady, formError);
    }
}
