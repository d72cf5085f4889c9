/*
 * Robolectric tests for InstallReferrerHelper. The referrer client's answer is set through the
 * system property InstallReferrerClient.REFERRER_PROPERTY, prefetch queries it, and getCached
 * reads the stored result back. Alongside the cached string, the tests check the done flag in the
 * same prefs.
 */
package com.mellevan.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.installreferrer.api.InstallReferrerClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store's install referrer is read once and cached in prefs mbc_install_ref. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clearStoreAnswer() {
        // Cleared after each test so that a test leaving the property unset gets the
        // unavailable-service answer.
        System.clearProperty(InstallReferrerClient.REFERRER_PROPERTY);
    }

    @Test
    public void referrerIsCachedInPrefs() {
        System.setProperty(InstallReferrerClient.REFERRER_PROPERTY, "utm_source=share&utm_medium=mainmenu_share");
        InstallReferrerHelper.prefetch(context);
        // Idling the main looper lets prefetch's answer arrive before the cache is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("utm_source=share&utm_medium=mainmenu_share", InstallReferrerHelper.getCached(context));
        assertTrue(context.getSharedPreferences("mbc_install_ref", 0).getBoolean("done", false));
    }

    @Test
    public void unavailableServiceCachesNothingAndIsAskedAgainNextTime() {
        InstallReferrerHelper.prefetch(context);
        shadowOf(Looper.getMainLooper()).idle();
        // An unavailable service leaves an empty string and done false, so the second prefetch
        // asks again and caches the new referrer.
        assertEquals("", InstallReferrerHelper.getCached(context));
        assertFalse(context.getSharedPreferences("mbc_install_ref", 0).getBoolean("done", false));

        System.setProperty(InstallReferrerClient.REFERRER_PROPERTY, "utm_source=later");
        InstallReferrerHelper.prefetch(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("utm_source=later", InstallReferrerHelper.getCached(context));
    }
}
