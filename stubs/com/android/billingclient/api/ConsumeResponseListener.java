// Stand-in for Play Billing Library 8's com.android.billingclient.api.ConsumeResponseListener:
// told how a consume of one purchase token ended.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
