// Stand-in for Play Billing Library 8's
// com.android.billingclient.api.AcknowledgePurchaseResponseListener: told how an acknowledge ended.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
