/*
 * A single-purpose activity that launches the system document picker for one image and returns the
 * result to OnlineWorldsHelper. onCreate starts the picker only on a fresh launch, and
 * onActivityResult runs encodeSquare on the chosen file. When the user cancels, the activity
 * finishes without calling handleIconPicked; when decoding or encoding fails or the result is too
 * large, handleIconPicked receives null. encodeSquare decodes twice, once for bounds only and once
 * subsampled, then crops, scales and compresses.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Launches SAF ACTION_OPEN_DOCUMENT(image/*), center-crops to 256x256, encodes
 * JPEG->Base64 (NO_WRAP), hands it to {@link OnlineWorldsHelper#handleIconPicked(String)},
 * and finishes.
 */
public class RealmIconPickProxyActivity extends Activity {

    private static final String TAG = "RealmIconPick";
    private static final int REQ_PICK = 49394;

    private static final int TARGET_PX = 256;
    /**
     * Cap on the long side after subsampled decoding, bounding memory before the crop.
     */
    private static final int DECODE_CAP_PX = 1024;
    /** Upper bound on the length of the base64 string. */
    private static final int MAX_B64 = 360_000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the earlier picker request is still pending and its result is delivered
        // to the new instance, so the picker must not be launched again.
        if (savedInstanceState != null) return;
        try {
            Intent i = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(i, REQ_PICK);
        } catch (Exception e) {
            Log.w(TAG, "startActivityForResult failed", e);
            finish();
        }
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // Cancelling, or a result without data or a URI, yields null here.
        Uri uri = (result == RESULT_OK && data != null) ? data.getData() : null;
        if (uri == null) {
            Log.i(TAG, "user cancelled");
            finish();
            return;
        }
        String iconB64 = null;
        try {
            iconB64 = encodeSquare(uri);
        } catch (Throwable t) {
            Log.w(TAG, "encode failed: " + t.getMessage());
        }
        OnlineWorldsHelper.handleIconPicked(iconB64);
        finish();
    }

    /** Returns a base64 (NO_WRAP) JPEG of the center-cropped 256x256, or null. */
    private String encodeSquare(Uri uri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // This pass only fills outWidth and outHeight; the stream is reopened below because this
        // one has been consumed.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // A file that does not decode as an image reports no dimensions and yields null.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;

        int sample = 1;
        // Doubles the sample size until the long side fits: 4000x3000 gives 4000 > 1024, then 2000
        // > 1024, then stops at 4, decoding about 1000x750.
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        while (longSide / sample > DECODE_CAP_PX) sample *= 2;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap src;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            src = BitmapFactory.decodeStream(in, null, opts);
        }
        if (src == null) return null;

        try {
            // For 1000x750 the side is 750 and cx is (1000-750)/2 = 125, cy is 0; that centered
            // square is then scaled to 256x256.
            int side = Math.min(src.getWidth(), src.getHeight());
            int cx = (src.getWidth() - side) / 2;
            int cy = (src.getHeight() - side) / 2;
            Bitmap cropped = Bitmap.createBitmap(TARGET_PX, TARGET_PX, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(cropped);
            c.drawBitmap(src,
                    new Rect(cx, cy, cx + side, cy + side),
                    new Rect(0, 0, TARGET_PX, TARGET_PX), null);
            // Tries qualities 80, 55 and 30 in turn and returns null if even quality 30 exceeds
            // MAX_B64.
            try {
                // Lower the JPEG quality until the encoded string fits.
                for (int q = 80; q >= 30; q -= 25) {
                    ByteArrayOutputStream bo = new ByteArrayOutputStream();
                    cropped.compress(Bitmap.CompressFormat.JPEG, q, bo);
                    String b64 = Base64.encodeToString(bo.toByteArray(), Base64.NO_WRAP);
                    if (b64.length() <= MAX_B64) return b64;
                }
                return null;
            } finally {
                // Both bitmaps are recycled in finally blocks, which also run on early returns;
                // the returned string does not depend on them.
                cropped.recycle();
            }
        } finally {
            src.recycle();
        }
    }
}
