// Stand-in for Play Billing Library 8's com.android.billingclient.api.PurchasesResponseListener:
// told the owned purchases of one product type.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
