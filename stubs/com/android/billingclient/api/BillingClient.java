// Stand-in for Play Billing Library 8's com.android.billingclient.api.BillingClient: connects at
// once and answers every call later on the main thread, from BillingStandIn (the store account).
// Unpaid: a purchase flow ends with USER_CANCELED and no purchase is owned, unless a test sets
// BillingStandIn to paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Unlike Play Billing, which binds to the store service asynchronously, this marks the client
     * ready at once and always reports a successful setup. Disconnection is never reported.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        // Every requested id is found and priced by BillingStandIn, unlike the real store, which
        // returns only the products it knows.
        for (QueryProductDetailsParams.Product product : params.productList) {
            found.add(new ProductDetails(product.productId, product.productType,
                    BillingStandIn.price()));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""),
                new QueryProductDetailsResult(found, Collections.emptyList())));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = BillingStandIn.owned(params.productType);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(
                result(BillingResponseCode.OK, ""), owned));
    }

    /** Starts the flow for the first product given; its end reaches the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity is ignored and no purchase screen is shown. The call always returns OK, and
        // the outcome arrives only through the listener.
        ProductDetails product = params.productDetailsParamsList.get(0).productDetails;
        BillingResult end;
        List<Purchase> purchases = null;
        String failure = BillingStandIn.takeFlowFailure();
        if (failure != null) {
            end = result(BillingResponseCode.ERROR, failure);
        } else if (!BillingStandIn.isPaid()) {
            end = result(BillingResponseCode.USER_CANCELED, "User canceled");
        } else if (BillingStandIn.owns(product.getProductId())) {
            end = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned");
        } else {
            end = result(BillingResponseCode.OK, "");
            purchases = Collections.singletonList(
                    BillingStandIn.buy(product.getProductId(), product.productType));
        }
        List<Purchase> reported = purchases;
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(end, reported));
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener listener) {
        BillingResult done = BillingStandIn.acknowledge(params.purchaseToken)
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(done));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        BillingResult done = BillingStandIn.consume(params.purchaseToken)
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token");
        mainHandler.post(() -> listener.onConsumeResponse(done, params.purchaseToken));
    }

    private static BillingResult result(int code, String debugMessage) {
        return new BillingResult(code, debugMessage);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {}

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder enableAutoServiceReconnection() {
            return this;
        }

        /**
         * Unlike Play Billing, build accepts a missing purchases listener.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
