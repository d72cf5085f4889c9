/*
 * Runs one of three jobs when called, chosen by kind. Kind 0 pages through owned purchases from
 * the billing service. It checks each response bundle and collects Purchase objects until no
 * continuation token is left, then reports once to a PurchasesResponseListener. Kind 1 passes a
 * string and a JSONObject to E_2.b. Any other kind prunes stored trigger URIs for an app using a
 * bundle of sources and timestamps, then reads the remaining rows back as a list. What target,
 * extra and owner hold depends on kind, so each kind must be paired with matching object types or
 * the casts in call() throw a ClassCastException.
 */
package billing.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.zzcw;
import com.google.android.gms.common.internal.D_2;
import com.google.android.gms.internal.consent_sdk.E_2;
import com.google.android.gms.internal.measurement.Z3;
import com.google.android.gms.internal.play_billing.k1_2;
import com.google.android.gms.internal.play_billing.q_2;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.gms.internal.play_billing.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k2.N_2;
import k2.g1;
import k2.j0;
import k2.m1_2;
import k2.p1;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchingCallable implements Callable {
    /**
     * Selects the branch in call(): 0 runs the purchases query, 1 delegates to E_2.b, and every
     * other value runs the trigger-URI branch.
     */
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object owner;

    /**
     * The arguments come in a different order from the fields, with owner before target and extra.
     * For kind 0, owner is the billing client, target the listener and extra the product type. For
     * the default branch, owner is a j0, target a p1 and extra an optional Bundle.
     */
    public DispatchingCallable(int i, Object owner, Object target, Object extra) {
        this.kind = i;
        this.target = target;
        this.extra = extra;
        this.owner = owner;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        zzcw queryResult;
        p1 clientMessage;
        String appId;
        k2.h_2 dbHelper;
        // Only the default branch advances this, as it prunes trigger URIs one source and
        // timestamp pair at a time.
        int index = 0;
        switch (this.kind) {
            case 0:
                com.android.billingclient.api.a_2 billingClient = (com.android.billingclient.api.a_2) this.owner;
                // When t() is false no request is made. The call is recorded through G with k.j
                // and SERVICE_CONNECTION_NOT_READY, and the listener receives k.j with w_2.e.
                if (!billingClient.t()) {
                    billingClient.G(9, com.android.billingclient.api.k.j, k1_2.SERVICE_CONNECTION_NOT_READY);
                    q_2 ignored = s_2.b;
                    ((PurchasesResponseListener) this.target).onQueryPurchasesResponse(com.android.billingclient.api.k.j, w_2.e);
                } else {
                    String str = (String) this.extra;
                    // A null or empty product type is rejected before the service is contacted,
                    // and the listener is answered with k.e and EMPTY_PRODUCT_TYPE.
                    if (TextUtils.isEmpty(str)) {
                        v_2.h("BillingClient", "Please provide a valid product type.");
                        billingClient.G(9, com.android.billingclient.api.k.e, k1_2.EMPTY_PRODUCT_TYPE);
                        q_2 ignored = s_2.b;
                        ((PurchasesResponseListener) this.target).onQueryPurchasesResponse(com.android.billingclient.api.k.e, w_2.e);
                    } else {
                        v_2.g("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(str)));
                        ArrayList arrayList = new ArrayList();
                        boolean z = billingClient.p;
                        boolean z2 = billingClient.w;
                        PendingPurchasesParams pendingParams = billingClient.D;
                        // getClass() throws a NullPointerException here if D is null, so call()
                        // fails before any request is made and without notifying the listener.
                        pendingParams.getClass();
                        boolean z3 = pendingParams.a;
                        long longValue = billingClient.I;
                        Bundle bundle = new Bundle();
                        v_2.b(longValue, bundle, billingClient.c, billingClient.d);
                        // The bundle is only sent through I1, the path taken when p is true. The
                        // subscriptions flag needs both w and the pending-purchases parameter a.
                        if (z) {
                            bundle.putBoolean("enablePendingPurchases", true);
                        }
                        if (z2 && z3) {
                            bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                        }
                        // Continuation token of the next page; null for the first page.
                        String str2 = null;
                        queryLoop:
                        while (true) {
                            Bundle bundleH1;
                            try {
                                com.google.android.gms.internal.play_billing.d_2 service;
                                // The service reference is read while holding the monitor of a and
                                // then used outside it. A null reference ends the query with k.j
                                // and SERVICE_RESET_TO_NULL.
                                synchronized (billingClient.a) {
                                    service = billingClient.i;
                                }
                                if (service == null) {
                                    queryResult = billingClient.E(com.android.billingclient.api.k.j, k1_2.SERVICE_RESET_TO_NULL, "Service has been reset to null", null);
                                    break;
                                }
                                // Without p, H1 gets only the package, type and token. With p, I1
                                // also gets the bundle and a leading number picked in priority
                                // order: 26 if C, else 24 if B, else 19 if w, otherwise 9.
                                bundleH1 = !billingClient.p
                                        ? ((com.google.android.gms.internal.play_billing.b_2) service).H1(billingClient.g.getPackageName(), str, str2)
                                        : ((com.google.android.gms.internal.play_billing.b_2) service).I1(billingClient.C ? 26 : billingClient.B ? 24 : billingClient.w ? 19 : 9, billingClient.g.getPackageName(), str, str2, bundle);
                            } catch (DeadObjectException e2) {
                                // A DeadObjectException reports k.j and any other exception
                                // reports k.h. Both end the loop, and purchases gathered from
                                // earlier pages are not reported.
                                queryResult = billingClient.E(com.android.billingclient.api.k.j, k1_2.GET_PURCHASE_SERVICE_CALL_EXCEPTION, "Got exception trying to get purchases try to reconnect", e2);
                                break;
                            } catch (Exception e3) {
                                queryResult = billingClient.E(com.android.billingclient.api.k.h, k1_2.GET_PURCHASE_SERVICE_CALL_EXCEPTION, "Got exception trying to get purchases try to reconnect", e3);
                                break;
                            }
                            BillingResult billingResult = com.android.billingclient.api.k.h;
                            // This starts as k.h for every failure except a nonzero response code,
                            // which keeps the result h built from that code and message. Only a
                            // bundle with all three lists present and non-null sets it to k.i.
                            BillingResult validationResult;
                            k1_2 reason;
                            if (bundleH1 == null) {
                                v_2.h("BillingClient", "getPurchase() got null owned items list");
                                reason = k1_2.NULL_OWNED_ITEMS_LIST;
                                validationResult = billingResult;
                            } else {
                                int iA = v_2.a(bundleH1, "BillingClient");
                                String strF = v_2.f(bundleH1, "BillingClient");
                                BillingResult billingResultH = B2.FloatHasher.h(iA, strF);
                                validationResult = billingResultH;
                                if (iA != 0) {
                                    v_2.h("BillingClient", "getPurchase() failed. Response code: " + iA);
                                    reason = k1_2.BILLING_RESULT_RECEIVED_FROM_PHONESKY;
                                } else if (!bundleH1.containsKey("INAPP_PURCHASE_ITEM_LIST") || !bundleH1.containsKey("INAPP_PURCHASE_DATA_LIST") || !bundleH1.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                                    v_2.h("BillingClient", "Bundle returned from getPurchase() doesn't contain required fields.");
                                    reason = k1_2.MISSING_REQUIRED_PURCHASE_KEY;
                                    validationResult = billingResult;
                                } else {
                                    ArrayList<String> stringArrayList = bundleH1.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                                    ArrayList<String> stringArrayList2 = bundleH1.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                                    ArrayList<String> stringArrayList3 = bundleH1.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                                    if (stringArrayList == null) {
                                        v_2.h("BillingClient", "Bundle returned from getPurchase() contains null SKUs list.");
                                        reason = k1_2.NULL_SKUS_LIST;
                                        validationResult = billingResult;
                                    } else if (stringArrayList2 == null) {
                                        v_2.h("BillingClient", "Bundle returned from getPurchase() contains null purchases list.");
                                        reason = k1_2.NULL_PURCHASES_LIST;
                                        validationResult = billingResult;
                                    } else if (stringArrayList3 == null) {
                                        v_2.h("BillingClient", "Bundle returned from getPurchase() contains null signatures list.");
                                        reason = k1_2.NULL_SIGNATURES_LIST;
                                        validationResult = billingResult;
                                    } else {
                                        validationResult = com.android.billingclient.api.k.i;
                                        reason = k1_2.REASON_UNSPECIFIED;
                                    }
                                }
                            }
                            // This is a reference comparison with k.i, which only the
                            // all-lists-present path assigns. Any other result ends the query with
                            // that result and its reason.
                            if (validationResult != com.android.billingclient.api.k.i) {
                                queryResult = billingClient.E(validationResult, reason, "Purchase bundle invalid", null);
                                break;
                            }
                            ArrayList<String> stringArrayList4 = bundleH1.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> stringArrayList5 = bundleH1.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> stringArrayList6 = bundleH1.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            boolean z5 = false;
                            // All three lists are read at the same index, bounded by the data
                            // list's size, so the item and signature lists must be at least that
                            // long. Each page's purchases are appended to arrayList, which
                            // collects across all pages.
                            for (int i2 = 0; i2 < stringArrayList5.size(); i2++) {
                                String str3 = stringArrayList5.get(i2);
                                String str4 = stringArrayList6.get(i2);
                                String str5 = stringArrayList4.get(i2);
                                v_2.g("BillingClient", "Sku is owned: ".concat(String.valueOf(str5)));
                                Purchase purchase;
                                try {
                                    // A JSONException on any one entry abandons the whole query.
                                    // The labeled break is needed because a plain break would only
                                    // leave the for loop, and paging would continue.
                                    purchase = new Purchase(str3, str4);
                                } catch (JSONException e) {
                                    queryResult = billingClient.E(com.android.billingclient.api.k.h, k1_2.ERROR_DECODING_PURCHASE_DATA, "Got an exception trying to decode the purchase!", e);
                                    break queryLoop;
                                }
                                // A purchase with a null or empty token is still added. The page
                                // is flagged, so G is called once with EMPTY_PURCHASE_TOKEN after
                                // the page, however many entries lacked a token.
                                if (TextUtils.isEmpty(purchase.getPurchaseToken())) {
                                    v_2.h("BillingClient", "BUG: empty/null token!");
                                    z5 = true;
                                }
                                arrayList.add(purchase);
                            }
                            if (z5) {
                                billingClient.G(9, billingResult, k1_2.EMPTY_PURCHASE_TOKEN);
                            }
                            // The token from this page feeds the next request, and a null or empty
                            // token ends the loop with success. Example: page one returns 2
                            // purchases and token "t", page two returns 1 purchase and no token,
                            // so the listener gets k.i with all 3.
                            str2 = bundleH1.getString("INAPP_CONTINUATION_TOKEN");
                            v_2.g("BillingClient", "Continuation token: ".concat(String.valueOf(str2)));
                            if (TextUtils.isEmpty(str2)) {
                                queryResult = new zzcw(com.android.billingclient.api.k.i, arrayList);
                                break;
                            }
                        }
                        // A null list from zzb() is never passed to the listener; w_2.e is passed
                        // in its place along with the result.
                        if (queryResult.zzb() != null) {
                            ((PurchasesResponseListener) this.target).onQueryPurchasesResponse(queryResult.zza(), queryResult.zzb());
                        } else {
                            BillingResult queryBillingResult = queryResult.zza();
                            q_2 ignored = s_2.b;
                            ((PurchasesResponseListener) this.target).onQueryPurchasesResponse(queryBillingResult, w_2.e);
                        }
                    }
                }
                return null;
            case 1:
                // The kind 1 constructor below fills these fields, storing the string in extra and
                // the JSONObject in owner.
                return ((E_2) this.target).b((String) this.extra, (JSONObject) this.owner);
            default:
                // Z() and zzl().g() are called before any database work. The branch returns a new
                // empty ArrayList when the O().r check with G0 fails or the p1's app id is null.
                m1_2 measurementService = ((j0) this.owner).a;
                measurementService.Z();
                clientMessage = (p1) this.target;
                Bundle bundle2 = (Bundle) this.extra;
                measurementService.zzl().g();
                Z3.a();
                if (!measurementService.O().r(clientMessage.a_4, k2.w_2.G0) || (appId = clientMessage.a_4) == null) {
                    return new ArrayList();
                }
                // Pruning runs before the read, so deleted rows are never returned. Each position
                // pairs a source with a cutoff: uriSources [1, 2] with uriTimestamps [100, 200]
                // deletes this app's source-1 rows at or before 100 and source-2 rows at or before
                // 200.
                if (bundle2 != null) {
                    int[] intArray = bundle2.getIntArray("uriSources");
                    long[] longArray = bundle2.getLongArray("uriTimestamps");
                    if (intArray != null) {
                        // A missing or differently sized timestamp array is only logged. Nothing
                        // is pruned and the read still goes ahead, as it also does when uriSources
                        // is absent.
                        if (longArray == null || longArray.length != intArray.length) {
                            measurementService.zzj().f.d("Uri sources and timestamps do not match");
                        } else {
                            while (index < intArray.length) {
                                dbHelper = measurementService.c;
                                m1_2.u(dbHelper);
                                int i3 = intArray[index];
                                long j2 = longArray[index];
                                D_2.e(appId);
                                dbHelper.g();
                                dbHelper.k();
                                try {
                                    int iDelete = dbHelper.n().delete("trigger_uris", "app_id=? and source=? and timestamp_millis<=?", new String[]{appId, String.valueOf(i3), String.valueOf(j2)});
                                    dbHelper.zzj().n.e("Pruned " + iDelete + " trigger URIs. appId, source, timestamp", appId, Integer.valueOf(i3), Long.valueOf(j2));
                                } catch (SQLiteException e4) {
                                    dbHelper.zzj().f.b(N_2.m(appId), e4, "Error pruning trigger URIs. appId");
                                }
                                index++;
                            }
                        }
                    }
                }
                dbHelper = measurementService.c;
                m1_2.u(dbHelper);
                D_2.e(appId);
                dbHelper.g();
                dbHelper.k();
                ArrayList arrayList2 = new ArrayList();
                List triggerUris = arrayList2;
                Cursor cursorQuery = null;
                try {
                    try {
                        // Only rows for this app id are returned, in rowid order, each mapped to a
                        // g1 of uri, timestamp and source. A null uri column becomes an empty
                        // string.
                        cursorQuery = dbHelper.n().query("trigger_uris", new String[]{"trigger_uri", "timestamp_millis", "source"}, "app_id=?", new String[]{appId}, null, null, "rowid", null);
                        if (cursorQuery.moveToFirst()) {
                            do {
                                String string = cursorQuery.getString(0);
                                if (string == null) {
                                    string = "";
                                }
                                long j3 = cursorQuery.getLong(1);
                                int i4 = cursorQuery.getInt(2);
                                arrayList2.add(new g1(string, j3, i4));
                            } while (cursorQuery.moveToNext());
                        }
                    } catch (SQLiteException e5) {
                        dbHelper.zzj().f.b(N_2.m(appId), e5, "Error querying trigger uris. appId");
                        // On a query error, any partly filled list is dropped and the immutable
                        // Collections.emptyList is returned instead.
                        triggerUris = Collections.emptyList();
                    }
                } catch (Throwable th) {
                    // The cursor is closed both on the normal path and when anything is thrown. It
                    // stays null if query itself threw, hence the null checks.
                    if (cursorQuery != null) {
                        cursorQuery.close();
                    }
                    throw th;
                }
                if (cursorQuery != null) {
                    cursorQuery.close();
                }
                return triggerUris;
        }
    }

    /**
     * Builds a kind 1 instance: the helper becomes target, the string becomes extra and the
     * JSONObject becomes owner, matching the casts in call().
     */
    public DispatchingCallable(E_2 consentHelper, String str, JSONObject jSONObject) {
        this.kind = 1;
        this.target = consentHelper;
        this.extra = str;
        this.owner = jSONObject;
    }
}
