/*
 * Drives AdMobBridgeHelper as a host would, through static calls, and checks the results on the
 * activity's content view and in a list of recorded events. Each test first resets the static
 * fields of the helpers and of UserMessagingPlatform, then builds a fresh activity. The main
 * looper is run by hand, since loads, consent and banner changes happen in posted tasks. System
 * properties read by AdServerStandIn and ConsentInformation choose a load failure, a reward amount
 * or required consent, and they are cleared after each test.
 */
package com.mellevan.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdServerStandIn;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Ads: the host's calls on AdMobBridgeHelper, answered by the ads and consent stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdMobBridgeHelperTest {
    /**
     * Each callback is stored as "kind event message"; from the assertions, kind 0 is the banner,
     * 1 the interstitial and 2 the rewarded ad, and event 0 is loaded, 1 failed, 2 closed and 3 a
     * reward.
     */
    private final List<String> events = new ArrayList<>();
    private ActivityController<Activity> controller;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The helpers keep their state in statics, which outlive one test in the same class loader.
        resetStatics(AdMobBridgeHelper.class);
        resetStatics(UmpConsentHelper.class);
        resetStatics(UserMessagingPlatform.class);
        // setup() takes the activity through create, start and resume, so its content view exists
        // before any banner is added.
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // These properties are JVM-wide, so a failure, reward or consent setting left in place
        // would change later tests.
        System.clearProperty(AdServerStandIn.FAIL_PROPERTY);
        System.clearProperty(AdServerStandIn.REWARD_PROPERTY);
        System.clearProperty(ConsentInformation.CONSENT_PROPERTY);
    }

    @Test
    public void createBannerShowsItAtTheGridPositionAndReportsLoaded() {
        initialize();
        AdMobBridgeHelper.createBanner("banner-unit", 6);
        idle();

        AdView banner = banner();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // Grid position 6 is expected at the bottom-start corner with a 64 dp start margin,
        // rounded to pixels by the display density.
        assertEquals(Gravity.BOTTOM | Gravity.START, params.gravity);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(64 * density), params.getMarginStart());
        assertEquals(View.VISIBLE, banner.getVisibility());
        // One banner load gives "0 0 ", and the empty message leaves a trailing space.
        assertEquals(Arrays.asList("0 0 "), events);
    }

    @Test
    public void hideShowAndDestroyChangeTheBanner() {
        initialize();
        AdMobBridgeHelper.createBanner("banner-unit", 1);
        idle();

        AdMobBridgeHelper.hideBanner();
        assertEquals(View.GONE, banner().getVisibility());
        AdMobBridgeHelper.showBanner();
        assertEquals(View.VISIBLE, banner().getVisibility());
        AdMobBridgeHelper.destroyBanner();
        // Destroying removes the AdView from the content view instead of only hiding it.
        assertNull(banner());
    }

    @Test
    public void bannerGoesWithTheActivity() {
        initialize();
        AdMobBridgeHelper.createBanner("banner-unit", 4);
        idle();

        // Destroying the activity must remove the banner by itself, with no destroyBanner call.
        controller.pause().stop().destroy();

        assertNull(banner());
    }

    @Test
    public void interstitialReportsLoadedThenClosed() {
        initialize();
        AdMobBridgeHelper.loadInterstitial("interstitial-unit");
        idle();
        assertTrue(AdMobBridgeHelper.isInterstitialReady());

        AdMobBridgeHelper.showInterstitial();
        idle();

        // After the show, loaded is followed by closed, and the shown ad no longer counts as
        // ready.
        assertEquals(Arrays.asList("1 0 ", "1 2 "), events);
        assertFalse(AdMobBridgeHelper.isInterstitialReady());
    }

    @Test
    public void rewardedReportsTheRewardAmount() {
        System.setProperty(AdServerStandIn.REWARD_PROPERTY, "20");
        initialize();
        AdMobBridgeHelper.loadRewarded("rewarded-unit");
        idle();
        assertTrue(AdMobBridgeHelper.isRewardedReady());

        AdMobBridgeHelper.showRewarded();
        idle();

        // The reward event carries the amount from REWARD_PROPERTY, 20, between loaded and closed.
        assertEquals(Arrays.asList("2 0 ", "2 3 20", "2 2 "), events);
    }

    @Test
    public void failingLoadReportsFailedWithItsMessage() {
        System.setProperty(AdServerStandIn.FAIL_PROPERTY, "No fill");
        initialize();
        AdMobBridgeHelper.loadInterstitial("interstitial-unit");
        idle();

        // The message set in FAIL_PROPERTY comes back as the failure event's text.
        assertEquals(Arrays.asList("1 1 No fill"), events);
        assertFalse(AdMobBridgeHelper.isInterstitialReady());
    }

    @Test
    public void loadsAskedBeforeInitialisationRunOnceInitialised() {
        AdMobBridgeHelper.initialize(activity, this::record);
        AdMobBridgeHelper.loadInterstitial("first-unit");
        AdMobBridgeHelper.loadInterstitial("latest-unit");
        AdMobBridgeHelper.createBanner("banner-unit", 0);
        // No main-looper task has been idled yet, so ads are not ready and the banner is not
        // added.
        assertFalse(AdMobBridgeHelper.isMobileAdsReady());
        assertNull(banner());

        idle();

        // One interstitial load (the latest request), then the queued banner.
        assertEquals(Arrays.asList("1 0 ", "0 0 "), events);
        assertNotNull(banner());
    }

    @Test
    public void requiredConsentHoldsAdsBackUntilTheFormIsAccepted() {
        loadRewardedWhileConsentIsRequired();
        // With consent required, the rewarded load is held back: it neither runs nor reports.
        assertFalse(AdMobBridgeHelper.isMobileAdsReady());
        assertTrue(AdMobBridgeHelper.isPrivacyOptionsRequired());
        assertTrue(events.isEmpty());

        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        // Accepting the form lets initialisation finish and the held rewarded load run.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertTrue(AdMobBridgeHelper.isMobileAdsReady());
        assertEquals(Arrays.asList("2 0 "), events);
    }

    @Test
    public void closingTheConsentFormWithoutConsentingKeepsAdsBack() {
        loadRewardedWhileConsentIsRequired();

        // Dismissing the form does not count as accepting it, so ads stay blocked and the held
        // load never reports.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        idle();

        assertFalse(AdMobBridgeHelper.isMobileAdsReady());
        assertTrue(events.isEmpty());
    }

    private void loadRewardedWhileConsentIsRequired() {
        System.setProperty(ConsentInformation.CONSENT_PROPERTY, "required");
        AdMobBridgeHelper.initialize(activity, this::record);
        AdMobBridgeHelper.loadRewarded("rewarded-unit");
        idle();
    }

    private void initialize() {
        AdMobBridgeHelper.initialize(activity, this::record);
        idle();
        // Fails right away when initialisation did not complete within one idle.
        assertTrue(AdMobBridgeHelper.isMobileAdsReady());
    }

    private void record(int type, int event, String message) {
        events.add(type + " " + event + " " + message);
    }

    /**
     * Only direct children of the content FrameLayout are searched, and the result is null when no
     * AdView is there.
     */
    private AdView banner() {
        FrameLayout content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof AdView) {
                return (AdView) content.getChildAt(i);
            }
        }
        return null;
    }

    private static void idle() {
        // Runs all tasks due now on the main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Puts a class's statics back to a starting state through reflection: final collections are
     * emptied in place and other final fields are left alone, while non-final booleans become
     * false, ints 0, and any other field null.
     */
    private static void resetStatics(Class<?> type) throws Exception {
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers)) {
                continue;
            }
            field.setAccessible(true);
            // A final field can't be reassigned, so only a collection held in it can be reset, by
            // clearing it.
            if (Modifier.isFinal(modifiers)) {
                if (field.get(null) instanceof Collection) {
                    ((Collection<?>) field.get(null)).clear();
                }
            } else if (field.getType() == boolean.class) {
                field.setBoolean(null, false);
            } else if (field.getType() == int.class) {
                field.setInt(null, 0);
            } else {
                field.set(null, null);
            }
        }
    }
}
