/*
 * Robolectric tests for LegacyStoragePermissionHelper's two static calls, requestPermission and
 * hasPermission. The first test lowers Build.VERSION.SDK_INT to 32 by reflection and restores it
 * in finally. The second keeps the runner's own SDK level.
 */
package com.mellevan.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** Below API 33 READ_EXTERNAL_STORAGE is asked with request code 0xC0DE; from API 33 never. */
@RunWith(RobolectricTestRunner.class)
public class LegacyStoragePermissionHelperTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void belowApi33ReadStorageIsRequestedWithCodeC0DE() {
        int sdk = Build.VERSION.SDK_INT;
        // The static field is changed so the helper takes its pre-33 branch; finally puts the real
        // value back so later tests see the normal level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            LegacyStoragePermissionHelper.requestPermission(activity);
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(0xC0DE, request.requestCode);
            assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);

            // Once the permission is granted, hasPermission returns true on the lowered level.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            assertTrue(LegacyStoragePermissionHelper.hasPermission(activity));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void fromApi33NothingIsRequestedAndAccessIsNeverReported() {
        // Even with the permission granted, no request is made and hasPermission stays false at
        // this level.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        LegacyStoragePermissionHelper.requestPermission(activity);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertFalse(LegacyStoragePermissionHelper.hasPermission(activity));
    }
}
