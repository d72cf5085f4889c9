/*
 * Robolectric tests for GeoWorldHelper's map screen. show loads a fixed page into a WebView, and
 * page messages come back through the GeoWorldAndroid JavaScript interface. The host drives the
 * screen through setState and sendToPage. Tests locate views through ScreenViews and check texts,
 * button enablement, the last evaluated script and the strings the callback recorded. The looper
 * is idled after every step, and each test ends with dismiss and a zero-length idle.
 */
package com.mellevan.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeoWorldHelperTest {

    private static final String PAGE = "https://www.mapworlds.example/geoworld/index.html";
    /**
     * Each entry is the callback's first argument, then ":", then the forwarded JSON; the first
     * argument is 0 in every expected list here.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    private WebView showMap() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        GeoWorldHelper.show(activity, (nothing, json) -> calls.add(nothing + ":" + json));
        idle(100);
        // Assumes the screen holds at least one WebView and returns the first one.
        return ScreenViews.all(WebView.class).get(0);
    }

    @After
    public void dismiss() {
        GeoWorldHelper.dismiss(activity);
        // A zero-duration idle runs only tasks that are already due, so the dismissal completes
        // before the next test builds its activity.
        idle(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void post(WebView webView, String json) {
        ((GeoWorldHelper.PageBridge) shadowOf(webView).getJavascriptInterface("GeoWorldAndroid")).postMessage(json);
        idle(0);
    }

    @Test
    public void pageLoadsMessagesReachTheCallbackAndStateDrivesGenerate() {
        WebView webView = showMap();
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertNotNull(ScreenViews.text("Real World Map"));
        assertNotNull(ScreenViews.text("Loading map..."));

        post(webView, "{\"type\":\"mapLoaded\"}");
        // mapLoaded only clears the loading label and is not forwarded; the final call list shows
        // that pick and the later generate are the only messages reaching the callback.
        post(webView, "{\"type\":\"pick\",\"lat\":48.85}");
        assertNull(ScreenViews.text("Loading map..."));

        // coins 500 appears as the coin count and price 200 as the Generate label "§200"; mode
        // picked enables the button, and selName fills in the status sentence.
        GeoWorldHelper.setState("{\"mode\":\"picked\",\"coins\":500,\"price\":200,\"selName\":\"Paris\"}");
        idle(1000);
        assertNotNull(ScreenViews.text("500"));
        assertNotNull(ScreenViews.text("Selected \"Paris\". Tap Generate to start."));
        TextView generate = ScreenViews.text("Generate (\u00a7200)");
        assertTrue(generate.isEnabled());
        generate.performClick();

        GeoWorldHelper.sendToPage("{\"type\":\"progress\"}");
        idle(0);
        // sendToPage embeds the message as an escaped JSON string literal inside a guarded call to
        // window.__gwNative, so the script does nothing if the page has not defined that function.
        assertEquals("window.__gwNative && window.__gwNative(\"{\\\"type\\\":\\\"progress\\\"}\")",
                shadowOf(webView).getLastEvaluatedJavascript());
        assertEquals(List.of("0:{\"type\":\"pick\",\"lat\":48.85}", "0:{\"type\":\"generate\"}"), calls);
    }

    @Test
    public void stateModesSetTheStatusAndTheButtonAction() {
        showMap();
        // Running mode shows "Generating..." and disables Generate; the label still reads §200
        // even though this state gives no price.
        GeoWorldHelper.setState("{\"mode\":\"running\",\"stage\":5}");
        idle(0);
        assertNotNull(ScreenViews.text("Generating..."));
        assertFalse(ScreenViews.text("Generate (\u00a7200)").isEnabled());

        GeoWorldHelper.setState("{\"mode\":\"done\",\"daysLeft\":3}");
        idle(1000);
        assertNotNull(ScreenViews.text("Your world is ready!"));
        // In done mode the button is relabelled, and clicking it forwards a download message
        // instead of generate.
        ScreenViews.text("Download & Import").performClick();

        // canGenerate false keeps the button disabled in nocoins mode, and price 300 updates its
        // label.
        GeoWorldHelper.setState("{\"mode\":\"nocoins\",\"canGenerate\":false,\"price\":300}");
        idle(1000);
        assertNotNull(ScreenViews.text("Not enough coins"));
        TextView generate = ScreenViews.text("Generate (\u00a7300)");
        assertFalse(generate.isEnabled());
        assertEquals(List.of("0:{\"type\":\"download\"}"), calls);
    }

    @Test
    public void noMapLoadedWithinFifteenSecondsShowsRetryWhichReloads() {
        WebView first = showMap();
        // At 14 s nothing has timed out; after 1.5 s more (15.5 s total) with no mapLoaded, the 15
        // s limit has passed and the failure text appears.
        idle(14000);
        assertNull(ScreenViews.text("Map failed to load"));
        idle(1500);
        assertNotNull(ScreenViews.text("Map failed to load"));

        ScreenViews.text("Retry").performClick();
        idle(0);
        // Retry builds a new WebView instance, loads the page again and brings back the loading
        // label.
        WebView second = ScreenViews.all(WebView.class).get(0);
        assertNotSame(first, second);
        assertEquals(PAGE, shadowOf(second).getLastLoadedUrl());
        assertNotNull(ScreenViews.text("Loading map..."));
        assertNull(ScreenViews.text("Map failed to load"));
    }
}
