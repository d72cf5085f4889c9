/*
 * Serves as either a product-details listener for billing or a consent-info failure listener, and
 * in both roles forwards the stored Runnable to a helper along with the result. IAPBridgeHelper
 * creates it with the step that launches or fails a purchase, which runs after the details are
 * cached.
 */
package com.mellevan.bridge;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ProductQueryCallback implements ProductDetailsResponseListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Runnable onReady;

    public ProductQueryCallback(Runnable onReady) { this.onReady = onReady; }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult,
                                         QueryProductDetailsResult productDetailsResult) {
        IAPBridgeHelper.onQueryOneProductResult(onReady, billingResult, productDetailsResult);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // The failure path receives the same Runnable, so whatever it holds can continue after a
        // failed consent-info update too.
        UmpConsentHelper.onConsentInfoUpdateFailed(onReady, formError);
    }
}
