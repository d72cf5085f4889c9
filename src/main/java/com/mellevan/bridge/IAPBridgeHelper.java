/*
 * Wraps the Play Billing client behind static calls: initialize connects once, and every later
 * purchase, restore, consume or catalog query reuses the client, activity and callback held in
 * static fields. Product details are cached by id after catalog queries and reused by purchase; a
 * purchase for an uncached id first connects if needed, queries that single product, then launches
 * or fails on the main thread. Outcomes from the billing listener reach the bridge callback as
 * status codes, and failures also show a toast. Acknowledge and consume each get one delayed
 * retry.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import callbacks.AcknowledgeResponseCallback;
import com.mellevan.bridge.tasks.AdLoadTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The instance created in initialize is registered as the client's purchase listener;
 * handlePurchase and the acknowledge retries run on it.
 */
public class IAPBridgeHelper implements PurchasesUpdatedListener {

    /**
     * Receives each outcome as the product id, one of the IAP_STATUS_ codes, and a message that is
     * the purchase JSON on success or restore and a reason on failure; fireCallback turns a null
     * message into an empty string.
     */
    public interface IAPCallback {
        void onPurchaseResult(String productId, int status, String message);
    }

    private static IAPBridgeHelper sInstance;
    private static BillingClient sBillingClient;
    private static IAPCallback sCallback;
    /**
     * Set true by markSetupDone after a successful connection; ensureSetup, refreshProducts and
     * processOutstandingPurchases use it to decide whether to connect first.
     */
    private static volatile boolean sSetupDone = false;
    private static Activity sActivity;
    /**
     * Product details keyed by product id, filled by both catalog and single-product queries; a
     * later result for the same id replaces the earlier entry.
     */
    private static Map<String, ProductDetails> sProductDetails = new ConcurrentHashMap<>();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Cancel and failure results from the listener carry no product, so they are reported against
     * this id; with overlapping purchases every such result names the most recent one.
     */
    private static volatile String sLastAttemptedProductId = "";
    /**
     * Empty until initialize, so a catalog query made earlier loops over nothing.
     */
    private static volatile String[] sProductIds = new String[0];
    /**
     * Ids listed here are queried as subscriptions; every other id is queried as a one-time
     * product.
     */
    private static final Set<String> sSubscriptionIds =
            Collections.synchronizedSet(new HashSet<>());
    private static final String TAG = "IAPBridge";
    // User-facing toast text, localized on demand in showFailToast().
    private static final String FAILED_MESSAGE =
            "Purchase couldn't be completed. Please try again later.";

    /**
     * Status values passed as the second argument of IAPCallback.onPurchaseResult.
     */
    public static final int IAP_STATUS_SUCCESS = 0;
    public static final int IAP_STATUS_FAILED = 1;
    public static final int IAP_STATUS_CANCELLED = 2;
    public static final int IAP_STATUS_RESTORED = 3;

    // Retry policy for acknowledge and consume: a failed call is retried after a delay.
    private static final int RETRY_LIMIT = 1;            // 1 retry => 2 total attempts
    private static final long RETRY_DELAY_MS = 5000;     // 5s back-off

    // =========================================================================
    // Public API called from the bridge
    // =========================================================================

    public static void initialize(Activity activity, String[] productIds, IAPCallback callback) {
        // Each call replaces the shared activity, callback, listener instance and client, so a
        // second initialize leaves the earlier client unreferenced by these fields.
        sActivity = activity;
        sCallback = callback;
        sInstance = new IAPBridgeHelper();
        sProductIds = (productIds != null) ? productIds : new String[0];

        // Pending one-time purchases are allowed, and the library reconnects by itself after a
        // disconnect, which is why onBillingServiceDisconnected only logs.
        sBillingClient = BillingClient.newBuilder(activity)
                .setListener(sInstance)
                .enablePendingPurchases(
                        PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .enableAutoServiceReconnection()
                .build();

        // No follow-up steps are queued here, yet a successful connection still loads the catalog
        // and outstanding purchases through the listener.
        sBillingClient.startConnection(setupListener(null, null));
    }

    /**
     * Listener for the async connect sequence. On success setup is marked done, the
     * product catalog and outstanding purchases are queried, then onSetupSuccess is
     * invoked. On failure onSetupFailed is invoked.
     */
    private static BillingClientStateListener setupListener(final Runnable onSetupSuccess,
                                                             final Runnable onSetupFailed) {
        return new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.i(TAG, "Billing client connected");
                    markSetupDone();
                    // Query the catalog, recover outstanding purchases, then run any
                    // queued purchase.
                    queryProductsFor(getProductIds());
                    queryOutstandingPurchases();
                    // Runs once both queries have only been started, not answered, so a queued
                    // purchase goes on to its own single-product query without waiting for the
                    // catalog.
                    if (onSetupSuccess != null) onSetupSuccess.run();
                } else {
                    Log.w(TAG, "Billing setup failed: " + billingResult.getDebugMessage());
                    if (onSetupFailed != null) onSetupFailed.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.w(TAG, "Billing service disconnected");
            }
        };
    }

    public static void queryProductsFor(String[] ids) {
        queryProducts(ids);
    }

    public static void queryOutstandingPurchases() {
        queryAndProcessOutstandingPurchases();
    }

    public static void processOutstandingPurchases() {
        // Unlike queryOutstandingPurchases, does nothing before the first successful connection.
        if (!sSetupDone) return;
        queryAndProcessOutstandingPurchases();
    }

    private static void queryAndProcessOutstandingPurchases() {
        if (sBillingClient == null) return;
        // Query owned inapp and subscription purchases so unfinished ones can be recovered.
        String[] types = new String[]{BillingClient.ProductType.INAPP,
                                      BillingClient.ProductType.SUBS};
        // Sends two independent requests, one per type, each with a callback tagged 2, so their
        // results arrive separately.
        for (int t = 0; t < types.length; t++) {
            sBillingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(types[t]).build(),
                    new ModalResponseCallback(2));
        }
    }

    public static void refreshProducts() {
        if (sBillingClient == null) return;
        // Once connected the catalog is reloaded directly; otherwise a reconnect is started, and a
        // successful connection loads the catalog itself.
        if (sSetupDone) {
            queryProducts(sProductIds);
        } else {
            sBillingClient.startConnection(setupListener(null, null));
        }
    }

    public static void purchase(String productId) {
        // Recorded before any check so a later cancel or failure from the listener can still name
        // this id.
        sLastAttemptedProductId = (productId != null) ? productId : "";
        // Before initialize there is no client or activity, so the caller gets FAILED with "Not
        // initialized" plus the toast.
        if (sActivity == null || sBillingClient == null) {
            fail(productId, "Not initialized");
            return;
        }

        ProductDetails details = sProductDetails.get(productId);
        // A cached product launches at once; an uncached one needs a connection and a one-product
        // query first, and a failed connection reports "Billing unavailable".
        if (details != null) {
            launchPurchase(details);
        } else {
            ensureSetup(() -> queryThenPurchase(productId),
                    () -> failBillingUnavailable(productId));
        }
    }

    public static void queryThenPurchase(final String productId) {
        // The details query is asynchronous; launchOrFailPurchase runs on the main thread once it
        // answers, whether or not the query succeeded.
        queryOneProduct(productId, () -> launchOrFailPurchase(productId));
    }

    public static void launchOrFailPurchase(String productId) {
        // Reads the cache again because the query result only fills it, so a product the store did
        // not return ends as FAILED with "Product not found".
        ProductDetails reloaded = sProductDetails.get(productId);
        if (reloaded != null) {
            launchPurchase(reloaded);
        } else {
            fail(productId, "Product not found");
        }
    }

    public static void failBillingUnavailable(String id) {
        fail(id, "Billing unavailable");
    }

    public static void restore() {
        // Queries both types separately with callbacks tagged 1, so restored purchases can arrive
        // in two batches.
        if (sBillingClient == null) return;
        String[] types = new String[]{BillingClient.ProductType.INAPP,
                                       BillingClient.ProductType.SUBS};
        for (int t = 0; t < types.length; t++) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                    .setProductType(types[t])
                    .build();
            sBillingClient.queryPurchasesAsync(params,
                    new ModalResponseCallback(1));
        }
    }

    public static void consumeNow(String purchaseToken) {
        consumeOnce(purchaseToken);
    }

    public static void consume(String purchaseToken) {
        // No client, a null token or an empty token returns without any callback or toast.
        if (sBillingClient == null || purchaseToken == null || purchaseToken.isEmpty()) return;
        // Run the consume on the main thread.
        sMainHandler.post(() -> consumeNow(purchaseToken));
    }

    // =========================================================================
    // Purchase flow
    // =========================================================================

    private static void ensureSetup(final Runnable then, final Runnable onFail) {
        // Assumes the client exists; purchase checks that before reaching here.
        if (sSetupDone) {
            then.run();
            return;
        }
        // Not connected yet: connect first, then run `then` on success or `onFail` on failure.
        sBillingClient.startConnection(setupListener(then, onFail));
    }

    private static void queryOneProduct(String productId, Runnable onDone) {
        // The type comes from productTypeOf, so a subscription bought before it is cached must
        // already be listed through setSubscriptionIds.
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(
                        Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(productTypeOf(productId))
                                .build()))
                .build();
        sBillingClient.queryProductDetailsAsync(params, new ProductQueryCallback(onDone));
    }

    public static void onQueryOneProductResult(Runnable onDone, BillingResult billingResult,
                                               QueryProductDetailsResult productDetailsResult) {
        // On an error or a null result the cache is left as it was, and onDone still runs.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && productDetailsResult != null) {
            for (ProductDetails details : productDetailsResult.getProductDetailsList()) {
                sProductDetails.put(details.getProductId(), details);
            }
        } else {
            Log.w(TAG, "Product query failed code=" + billingResult.getResponseCode()
                    + " msg=" + billingResult.getDebugMessage());
        }
        runOnMain(onDone);
    }

    private static String productTypeOf(String productId) {
        // With subscription ids {vip}, "vip" is queried as SUBS and "coins" as INAPP.
        return sSubscriptionIds.contains(productId)
                ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
    }

    private static void queryProducts(String[] productIds) {
        // Query the inapp and subs catalogs separately, each with the ids of that type.
        String[] types = new String[]{
                BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS};
        // For ids {coins, vip} with vip a subscription, the INAPP pass asks for coins and the SUBS
        // pass asks for vip, each with a callback tagged 3.
        for (int t = 0; t < types.length; t++) {
            String type = types[t];
            ArrayList<QueryProductDetailsParams.Product> list = new ArrayList<>();
            for (String id : productIds) {
                if (type.equals(productTypeOf(id))) {
                    list.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(id)
                            .setProductType(type)
                            .build());
                }
            }
            // A type with no matching ids sends no request.
            if (list.isEmpty()) continue;
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList(list)
                    .build();
            sBillingClient.queryProductDetailsAsync(params,
                    new ModalResponseCallback(3));
        }
    }

    public static void onProductsQueried(BillingResult billingResult,
                                         QueryProductDetailsResult productDetailsResult) {
        // Failed catalog queries change nothing, leaving earlier cached details in place.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && productDetailsResult != null) {
            for (ProductDetails details : productDetailsResult.getProductDetailsList()) {
                sProductDetails.put(details.getProductId(), details);
                // Subscriptions have no one-time offer, so their log line shows N/A.
                Log.i(TAG, "Product: " + details.getProductId() + " = "
                        + (details.getOneTimePurchaseOfferDetails() != null
                        ? details.getOneTimePurchaseOfferDetails().getFormattedPrice() : "N/A"));
            }
            if (!productDetailsResult.getUnfetchedProductList().isEmpty()) {
                Log.w(TAG, "Unfetched products: " + productDetailsResult.getUnfetchedProductList());
            }
        }
    }

    public static void setSubscriptionIds(String idsCsv) {
        // Cleared first, so each call replaces the set rather than adding to it.
        sSubscriptionIds.clear();
        if (idsCsv != null && !idsCsv.isEmpty()) {
            // Example: " vip , ,gold" yields {vip, gold}, since surrounding spaces are trimmed and
            // blank entries skipped.
            String[] parts = idsCsv.split(",");
            for (int i = 0; i < parts.length; i++) {
                String s = parts[i].trim();
                if (!s.isEmpty()) sSubscriptionIds.add(s);
            }
        }
        Log.i(TAG, "subscription ids: " + sSubscriptionIds);
        // Re-query so products fetched before these ids were set get the right type.
        if (sBillingClient != null && sBillingClient.isReady() && sProductIds.length > 0) {
            queryProducts(sProductIds);
        }
    }

    private static void launchPurchase(ProductDetails productDetails) {
        BillingFlowParams.ProductDetailsParams.Builder detailsParams =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails);
        // Subscriptions are launched against their first offer.
        List<ProductDetails.SubscriptionOfferDetails> offers =
                productDetails.getSubscriptionOfferDetails();
        // One-time products have no subscription offers, so no offer token is set for them.
        if (offers != null && !offers.isEmpty()) {
            detailsParams.setOfferToken(offers.get(0).getOfferToken());
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(detailsParams.build()))
                .build();
        // Opens the store's purchase screen on the stored activity; the outcome arrives later in
        // onPurchasesUpdated.
        sBillingClient.launchBillingFlow(sActivity, flowParams);
    }

    // =========================================================================
    // PurchasesUpdatedListener
    // =========================================================================

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();

        // OK with a null list does not match here and falls through to the failure branch.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (final Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            fireCallback(sLastAttemptedProductId, IAP_STATUS_CANCELLED, "User cancelled");
        } else {
            String debugMsg = billingResult.getDebugMessage();
            Log.w(TAG, "Purchase failed code=" + code + " msg=" + debugMsg);
            if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                // An earlier purchase of this product is still owned; recover outstanding
                // purchases. The current attempt still fails.
                queryAndProcessOutstandingPurchases();
            }
            fail(sLastAttemptedProductId, debugMsg);
        }
    }

    private void handlePurchase(final Purchase purchase) {
        int state = purchase.getPurchaseState();

        if (state == Purchase.PurchaseState.PURCHASED) {
            // Credit every product in this purchase, then acknowledge it once.
            for (String productId : purchase.getProducts()) {
                fireCallback(productId, IAP_STATUS_SUCCESS, purchase.getOriginalJson());
            }
            // SUCCESS is reported on every call, including for a purchase already acknowledged;
            // only the acknowledge step is skipped then.
            if (!purchase.isAcknowledged()) {
                acknowledgeWithRetry(purchase, RETRY_LIMIT);
            }
        }
        // Pending purchases are not credited here.
    }

    private void acknowledgeWithRetry(final Purchase purchase, final int retryCount) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        // Hands the remaining retry count, this instance and the purchase to the response callback
        // for the acknowledge result.
        sBillingClient.acknowledgePurchase(params, new AcknowledgeResponseCallback(retryCount, this, purchase));
    }

    public static void onOutstandingPurchasesResult(BillingResult billingResult,
                                                     List<Purchase> purchases) {
        handleOutstandingResult(billingResult, purchases);
    }

    /**
     * Re-handles purchased items found by the outstanding-purchase query; pending ones
     * are only logged.
     */
    private static void handleOutstandingResult(BillingResult billingResult,
                                                 List<Purchase> purchases) {
        // Errors, null lists and empty lists are all ignored with no callback.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null
                || purchases.isEmpty()) {
            return;
        }
        Log.i(TAG, "Recovering " + purchases.size() + " outstanding purchase(s)");
        for (Purchase p : purchases) {
            if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // Purchased items take the same path as a fresh purchase, which needs the listener
                // instance from initialize; before it exists they are skipped.
                IAPBridgeHelper h = sInstance;
                if (h != null) h.handlePurchase(p);
            } else if (p.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                Log.i(TAG, "Outstanding pending purchase: " + p.getProducts());
            }
        }
    }

    public static void onAcknowledgeResult(IAPBridgeHelper self, Purchase purchase, int retriesLeft, BillingResult billingResult) {
        self.handleAcknowledgeResult(purchase, retriesLeft, billingResult);
    }

    private void handleAcknowledgeResult(Purchase purchase, int retriesLeft, BillingResult billingResult) {
        int ackCode = billingResult.getResponseCode();
        if (ackCode == BillingClient.BillingResponseCode.OK) {
            Log.i(TAG, "Purchase acknowledged: " + purchase.getProducts());
            return;
        }
        Log.w(TAG, "Acknowledge failed code=" + ackCode
                + " msg=" + billingResult.getDebugMessage()
                + " retriesLeft=" + retriesLeft);
        // A retry is scheduled 5 s later only while retriesLeft is above zero; at zero the failure
        // is only logged.
        if (retriesLeft > 0) {
            sMainHandler.postDelayed(new AdLoadTask(this, purchase, retriesLeft, 2), RETRY_DELAY_MS);
        }
    }

    public static void retryAcknowledge(IAPBridgeHelper self, Purchase purchase, int retriesLeft) {
        self.acknowledgeRetry(purchase, retriesLeft);
    }

    /**
     * Trace: the first acknowledge runs with RETRY_LIMIT = 1; after a failure the retry sends with
     * 0, and a second failure schedules nothing, so there are two attempts at most.
     */
    private void acknowledgeRetry(Purchase purchase, int retriesLeft) {
        acknowledgeWithRetry(purchase, retriesLeft - 1);
    }

    private static void handleConsumeResult(String purchaseToken, int retriesLeft, BillingResult billingResult) {
        int consumeCode = billingResult.getResponseCode();
        if (consumeCode == BillingClient.BillingResponseCode.OK) {
            Log.i(TAG, "Purchase consumed: token …" + tokenTail(purchaseToken));
            return;
        }
        Log.w(TAG, "Consume failed code=" + consumeCode
                + " msg=" + billingResult.getDebugMessage()
                + " retriesLeft=" + retriesLeft);
        // Same policy as acknowledge: one delayed retry, then the failure is only logged.
        if (retriesLeft > 0) {
            sMainHandler.postDelayed(new IntStringRunnable(purchaseToken, retriesLeft, 2), RETRY_DELAY_MS);
        }
    }

    private static void consumeWithRetry(final String purchaseToken, final int retryCount) {
        ConsumeParams params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        // The token passed to the lambda is ignored; the captured token is used for the log and
        // any retry.
        sBillingClient.consumeAsync(params, (consumeResult, token) ->
                handleConsumeResult(purchaseToken, retryCount, consumeResult));
    }

    private static void consumeOnce(String purchaseToken) {
        consumeWithRetry(purchaseToken, RETRY_LIMIT);
    }

    public static void consumeRetryStep(int retriesLeft, String purchaseToken) {
        // Decrements as acknowledgeRetry does: a failure at 1 leads to a send with 0, and a
        // failure at 0 stops.
        consumeWithRetry(purchaseToken, retriesLeft - 1);
    }

    private static String tokenTail(String token) {
        // Keeps the last 8 characters for the log, e.g. a 20-character token logs characters 12 to
        // 19; tokens of 8 or fewer are logged whole.
        int n = token.length();
        return (n <= 8) ? token : token.substring(n - 8);
    }

    // =========================================================================
    // Restore
    // =========================================================================

    public static void onRestoreResult(BillingResult restoreResult, List<Purchase> list) {
        handleRestoreResult(restoreResult, list);
    }

    private static void handleRestoreResult(BillingResult billingResult, List<Purchase> purchases) {
        // Each product of each returned purchase is reported as RESTORED with that purchase's
        // JSON, without looking at purchase state or acknowledgement.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase p : purchases) {
                for (String productId : p.getProducts()) {
                    fireCallback(productId, IAP_STATUS_RESTORED, p.getOriginalJson());
                }
            }
        }
    }

    // =========================================================================
    // Helpers
    // =========================================================================

    private static void fail(String productId, String message) {
        // The callback fires on the calling thread; only the toast is moved to the main thread.
        fireCallback(productId, IAP_STATUS_FAILED, message);
        // Show the failure toast on the main thread.
        runOnMain(IAPBridgeHelper::showFailToast);
    }

    public static void showFailToast() {
        // Read once into a local so the null check and the toast use the same activity.
        Activity activity = sActivity;
        if (activity != null) {
            Toast.makeText(activity, NativeLocalization.getString(FAILED_MESSAGE),
                    Toast.LENGTH_LONG).show();
        }
    }

    private static void fireCallback(String productId, int status, String message) {
        // Copied into a local so the null check and the call see the same callback.
        IAPCallback callback = sCallback;
        if (callback != null) {
            callback.onPurchaseResult(productId, status, message != null ? message : "");
        }
    }

    public static void markSetupDone() { sSetupDone = true; }

    /** Run on the main looper: inline when already on it, otherwise posted. */
    private static void runOnMain(Runnable r) {
        // When already on the main looper the action runs before this method returns; from any
        // other thread it is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            sMainHandler.post(r);
        }
    }
    public static String[] getProductIds() { return sProductIds; }

    public static String getProductPrice(String productId) {
        // Returns an empty string when the product has not been cached yet.
        ProductDetails details = sProductDetails.get(productId);
        if (details == null) return "";
        // A one-time price wins; otherwise the price of the first pricing phase of the first
        // subscription offer is used, and if neither exists the result is empty.
        if (details.getOneTimePurchaseOfferDetails() != null) {
            return details.getOneTimePurchaseOfferDetails().getFormattedPrice();
        }
        List<ProductDetails.SubscriptionOfferDetails> offers =
                details.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            ProductDetails.PricingPhases phases = offers.get(0).getPricingPhases();
            if (phases != null && !phases.getPricingPhaseList().isEmpty()) {
                return phases.getPricingPhaseList().get(0).getFormattedPrice();
            }
        }
        return "";
    }

}
