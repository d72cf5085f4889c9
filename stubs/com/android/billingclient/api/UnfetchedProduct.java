// Stand-in for Play Billing Library 8's com.android.billingclient.api.UnfetchedProduct: a product
// whose details could not be fetched. The stand-in fetches every product asked for, so it makes none.
package com.android.billingclient.api;

public final class UnfetchedProduct {
    private UnfetchedProduct() {}
}
