/*
 * Robolectric tests for IAPBridgeHelper purchases. start initializes the helper with two product
 * ids and a callback that records "productId|status|message". BillingStandIn's static switches
 * decide whether a flow is paid or fails; the price comes from a system property. The After hook
 * resets the switches and clears the property so every test begins with the same store answers. In
 * the expected strings, status 0 carries purchase JSON, 1 an error message and 2 User cancelled,
 * while 3 follows restore.
 */
package com.mellevan.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingStandIn;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Purchases through IAPBridgeHelper against the Play Billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IAPBridgeHelperTest {
    private final List<String> results = new ArrayList<>();

    private void start() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IAPBridgeHelper.initialize(activity, new String[]{"coins_100", "remove_ads"},
                (productId, status, message) -> results.add(productId + "|" + status + "|" + message));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void reset() {
        BillingStandIn.resetForTests();
        System.clearProperty(BillingStandIn.PRICE_PROPERTY);
    }

    @Test
    public void unpaidPurchaseReportsCancelled() {
        start();
        IAPBridgeHelper.purchase("coins_100");
        idle();
        // Without setPaidForTests, the flow ends as a cancellation and is reported with status 2.
        assertEquals(List.of("coins_100|2|User cancelled"), results);
    }

    @Test
    public void productPriceComesFromTheStore() {
        // Set before start; getProductPrice returns the store's formatted string as is, with its
        // comma and currency sign.
        System.setProperty(BillingStandIn.PRICE_PROPERTY, "1,49 €");
        start();
        assertEquals("1,49 €", IAPBridgeHelper.getProductPrice("remove_ads"));
    }

    @Test
    public void paidPurchaseSucceedsAndIsAcknowledged() {
        BillingStandIn.setPaidForTests(true);
        start();
        IAPBridgeHelper.purchase("remove_ads");
        idle();
        assertEquals(1, results.size());
        assertTrue(results.get(0).startsWith("remove_ads|0|{"));
        IAPBridgeHelper.restore();
        idle();
        // restore reports the owned item with status 3, and its JSON shows acknowledged true, so
        // the earlier successful purchase was acknowledged.
        assertTrue(results.get(1), results.get(1).matches("remove_ads\\|3\\|.*\"acknowledged\":true.*"));
    }

    @Test
    public void alreadyOwnedFailsAndRecoversTheOwnedPurchase() {
        BillingStandIn.setPaidForTests(true);
        start();
        IAPBridgeHelper.purchase("remove_ads");
        idle();
        // Cleared so that only the second attempt's results are counted.
        results.clear();
        IAPBridgeHelper.purchase("remove_ads");
        idle();
        // Buying an owned item first reports status 1, then delivers the owned purchase again with
        // status 0.
        assertEquals("remove_ads|1|Item already owned", results.get(0));
        assertTrue(results.get(1).startsWith("remove_ads|0|{"));
        assertEquals(2, results.size());
    }

    @Test
    public void failedFlowReportsItsMessageAndShowsTheToast() {
        BillingStandIn.failNextFlowForTests("Service unavailable");
        start();
        IAPBridgeHelper.purchase("coins_100");
        idle();
        assertEquals(List.of("coins_100|1|Service unavailable"), results);
        assertEquals("Purchase couldn't be completed. Please try again later.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedConsumeIsRetriedOnceAfterFiveSeconds() {
        start();
        // A token the store does not know makes consume fail; failures are counted from the
        // IAPBridge log.
        IAPBridgeHelper.consume("unknown-token");
        idle();
        assertEquals(1, consumeFailures());
        // One retry arrives after 5 s, and a further minute brings no more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, consumeFailures());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(2, consumeFailures());
    }

    private static long consumeFailures() {
        // Counts the log lines under tag IAPBridge whose message starts with "Consume failed".
        return ShadowLog.getLogsForTag("IAPBridge").stream()
                .filter(log -> log.msg.startsWith("Consume failed")).count();
    }
}
