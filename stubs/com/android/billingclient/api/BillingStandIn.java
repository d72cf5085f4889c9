// Stand-in for the Play Store account behind Play Billing (no such class in the library): the
// price every product is offered at (system property "billing.stub.price", default "$0.99") and
// the purchases owned. It answers unpaid: no purchase flow ends paid and nothing is owned.
// setPaidForTests, failNextFlowForTests and resetForTests are for test code only; nothing in the
// program calls them.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BillingStandIn {
    public static final String PRICE_PROPERTY = "billing.stub.price";

    private static final List<Purchase> sOwned = new ArrayList<>();
    private static final List<String> sOwnedTypes = new ArrayList<>();
    private static volatile boolean sPaid;
    private static volatile String sFlowFailure;

    private BillingStandIn() {}

    /** Test code only: a purchase flow ends paid (true) or cancelled by the user (false). */
    public static void setPaidForTests(boolean paid) {
        sPaid = paid;
    }

    /** Test code only: the next purchase flow fails with an ERROR carrying this message. */
    public static void failNextFlowForTests(String debugMessage) {
        sFlowFailure = debugMessage;
    }

    /** Test code only: back to unpaid, nothing owned. */
    public static synchronized void resetForTests() {
        sPaid = false;
        sFlowFailure = null;
        sOwned.clear();
        sOwnedTypes.clear();
    }

    static String price() {
        return System.getProperty(PRICE_PROPERTY, "$0.99");
    }

    static boolean isPaid() {
        return sPaid;
    }

    static String takeFlowFailure() {
        String failure = sFlowFailure;
        sFlowFailure = null;
        return failure;
    }

    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> owned = new ArrayList<>();
        for (int i = 0; i < sOwned.size(); i++) {
            if (sOwnedTypes.get(i).equals(productType)) owned.add(sOwned.get(i));
        }
        return owned;
    }

    static synchronized boolean owns(String productId) {
        for (Purchase p : sOwned) {
            if (p.getProducts().contains(productId)) return true;
        }
        return false;
    }

    static synchronized Purchase buy(String productId, String productType) {
        Purchase purchase = purchase(productId, UUID.randomUUID().toString(), false);
        sOwned.add(purchase);
        sOwnedTypes.add(productType);
        return purchase;
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        int i = indexOf(purchaseToken);
        if (i < 0) return false;
        sOwned.set(i, purchase(sOwned.get(i).getProducts().get(0), purchaseToken, true));
        return true;
    }

    static synchronized boolean consume(String purchaseToken) {
        int i = indexOf(purchaseToken);
        if (i < 0) return false;
        sOwned.remove(i);
        sOwnedTypes.remove(i);
        return true;
    }

    private static int indexOf(String purchaseToken) {
        for (int i = 0; i < sOwned.size(); i++) {
            if (sOwned.get(i).getPurchaseToken().equals(purchaseToken)) return i;
        }
        return -1;
    }

    private static Purchase purchase(String productId, String token, boolean acknowledged) {
        try {
            return new Purchase(new JSONObject()
                    .put("productId", productId)
                    .put("purchaseToken", token)
                    .put("purchaseState", Purchase.PurchaseState.PURCHASED)
                    .put("acknowledged", acknowledged)
                    .toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
