/*
 * Bridges a one-shot document pick: the launching intent's saf_mode extra chooses the folder-tree
 * or single-file picker, the request code carries that choice back to onActivityResult, and a
 * picked URI goes to LocalImportHelper with the application context before the Activity finishes.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

/**
 * Proxy Activity that launches the system document picker.
 *
 * <p>This Activity:</p>
 * <ul>
 *   <li>Launches ACTION_OPEN_DOCUMENT / ACTION_OPEN_DOCUMENT_TREE with proper flags</li>
 *   <li>Receives the result in onActivityResult</li>
 *   <li>Forwards the picked URI to LocalImportHelper</li>
 *   <li>Calls finish() once the result is handled</li>
 * </ul>
 */
public class SafImportProxyActivity extends Activity {

    private static final String TAG = "SafImportProxy";
    /**
     * These two request codes are the only way onActivityResult tells a folder pick from a file
     * pick, so they must stay distinct.
     */
    private static final int REQ_FILE   = 0xC0F0;
    private static final int REQ_FOLDER = 0xC0F1;

    public static final String EXTRA_MODE   = "saf_mode";
    public static final String MODE_FILE    = "file";
    public static final String MODE_FOLDER  = "folder";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated: the picker was already launched before.
            return;
        }
        // A missing or unrecognised extra falls through to the file picker; only the exact
        // "folder" value selects the tree picker.
        String mode = getIntent().getStringExtra(EXTRA_MODE);
        try {
            Intent intent;
            if (MODE_FOLDER.equals(mode)) {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, REQ_FOLDER);
            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, REQ_FILE);
            }
        } catch (Exception e) {
            Log.w(TAG, "startActivityForResult failed", e);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancellation, a non-OK result and missing result data all give a null URI, so only a
        // completed pick reaches the import helper.
        Uri uri = (resultCode == Activity.RESULT_OK && data != null) ? data.getData() : null;
        // Any request code other than REQ_FOLDER is reported as a file pick.
        String mode = (requestCode == REQ_FOLDER) ? MODE_FOLDER : MODE_FILE;

        if (uri == null) {
            Log.i(TAG, "user cancelled (mode=" + mode + ")");
        } else {
            Log.i(TAG, "picked uri=" + uri + " mode=" + mode);
            // The application context is passed so the helper is not tied to this Activity, which
            // finishes on the next step.
            LocalImportHelper.handlePickResult(getApplicationContext(), uri, mode);
        }
        // Finishing on both the cancel and success paths keeps the proxy from lingering after the
        // picker closes.
        finish();
    }
}
