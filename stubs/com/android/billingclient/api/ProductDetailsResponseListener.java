// Stand-in for Play Billing Library 8's com.android.billingclient.api.ProductDetailsResponseListener:
// told the details of the products asked for.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult,
                                  QueryProductDetailsResult productDetailsResult);
}
