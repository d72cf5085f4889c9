/*
 * Controls legacy storage access through the runtime READ_EXTERNAL_STORAGE permission.
 * hasPermission returns false for a null context or on API 33+, and otherwise reports whether the
 * permission is granted. requestPermission does nothing for a null activity, on API 33+, or when
 * the permission is already granted; otherwise it shows the system prompt tagged with
 * REQUEST_CODE. The outcome arrives in the activity's permission-result callback, not as a return
 * value here.
 */
package com.mellevan.bridge;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

/**
 * Runtime READ_EXTERNAL_STORAGE permission for legacy (java.io) storage access.
 *
 *   - API <33 → READ_EXTERNAL_STORAGE is checked and requested as a runtime
 *     permission.
 *   - API 33+ → no legacy storage access: the check returns false and no
 *     request is made.
 */
public final class LegacyStoragePermissionHelper {
    private static final String TAG = "LegacyStoragePerm";
    /**
     * Returned with the result to the activity's onRequestPermissionsResult, where it identifies
     * this request.
     */
    private static final int REQUEST_CODE = 0xC0DE;

    private LegacyStoragePermissionHelper() {}

    public static boolean hasPermission(Context ctx) {
        if (ctx == null) return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Log.d(TAG, "API >= 33, no MANAGE_EXTERNAL_STORAGE → no legacy storage access");
            return false;
        }
        return ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity) {
        if (activity == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Log.i(TAG, "API >= 33: skipping permission request (system would not grant anyway)");
            return;
        }
        // By this point the API is below 33, so this checks the real grant state.
        if (hasPermission(activity)) {
            Log.d(TAG, "permission already granted, skip request");
            return;
        }
        Log.i(TAG, "requesting READ_EXTERNAL_STORAGE");
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_CODE);
    }
}
