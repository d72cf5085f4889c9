/*
 * Builds a modal share overlay on top of the Activity's content frame and reports the pick through
 * ShareCallback: 0 for upload, 1 for share as file, -1 for cancel from the backdrop or the header.
 * A single static overlay reference lets dismiss find and remove the current dialog, and every
 * choice handler dismisses before calling back. shareFile and shareApp separately build
 * ACTION_SEND chooser intents on the UI thread, the first exposing a file through a FileProvider
 * content URI.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Share choice dialog for maps and share intents for files and the app.
 */
public class ShareDialogHelper {

    /**
     * Receives -1, 0 or 1, always after the overlay has been removed.
     */
    public interface ShareCallback {
        void onChoice(int choice);
    }

    /**
     * The overlay currently shown, or null; being static, it allows one share dialog at a time.
     */
    private static FrameLayout sOverlay;

    public static void showChoice(Activity activity, ShareCallback callback) {
        // Hops to the UI thread because views may only be built and attached there; callers may be
        // on any thread.
        activity.runOnUiThread(() -> buildChoiceDialog(activity, callback));
    }

    private static void buildChoiceDialog(Activity activity, ShareCallback callback) {
        // Removing any earlier overlay first keeps at most one dialog attached and sOverlay
        // pointing at it.
        dismiss(activity);

        FrameLayout overlay = CrystalForestTheme.createOverlayContainer(activity);
        sOverlay = overlay;

        overlay.setOnClickListener(v -> cancelFromOverlay(activity, callback, v));

        LinearLayout panel = CrystalForestTheme.createPanel(activity);
        // The panel's own no-op listener consumes taps inside it, so they never reach the
        // overlay's listener and cancel the dialog.
        panel.setOnClickListener(v -> ignoreClick(v));

        // Header
        panel.addView(CrystalForestTheme.createHeader(activity,
            NativeLocalization.getString("Share Map"),
            v -> cancelFromHeader(activity, callback, v)));

        // Description
        TextView desc = new TextView(activity);
        desc.setText(NativeLocalization.getString("How would you like to share?"));
        desc.setTextColor(UiThemeTokens.Colors.DialogBody);
        desc.setTypeface(CrystalForestTheme.MONO_FONT);
        desc.setTextSize(14);
        LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        descParams.topMargin = CrystalForestTheme.dp(activity, 4);
        descParams.bottomMargin = CrystalForestTheme.dp(activity, 16);
        desc.setLayoutParams(descParams);
        panel.addView(desc);

        // Upload button
        View uploadBtn = CrystalForestTheme.createButton(activity,
            "☁ " + NativeLocalization.getString("Upload to Cloud"));
        LinearLayout.LayoutParams uploadParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, CrystalForestTheme.dp(activity, 48));
        uploadParams.bottomMargin = CrystalForestTheme.dp(activity, 8);
        uploadBtn.setLayoutParams(uploadParams);
        uploadBtn.setOnClickListener(v -> chooseUpload(activity, callback, v));
        panel.addView(uploadBtn);

        // Share as File button
        View fileBtn = CrystalForestTheme.createButton(activity,
            "📤 " + NativeLocalization.getString("Share as File"));
        fileBtn.setLayoutParams(new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, CrystalForestTheme.dp(activity, 48)));
        fileBtn.setOnClickListener(v -> chooseShareAsFile(activity, callback, v));
        panel.addView(fileBtn);

        overlay.addView(panel);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(overlay);
    }

    /**
     * Backdrop and header cancel share the same behaviour: dismiss, then report -1.
     */
    static void cancelFromOverlay(Activity activity, ShareCallback callback, View unused) {
        dismiss(activity);
        callback.onChoice(-1);
    }

    static void cancelFromHeader(Activity activity, ShareCallback callback, View unused) {
        dismiss(activity);
        callback.onChoice(-1);
    }

    private static void ignoreClick(View v) {
        // No-op: consume panel click
    }

    /**
     * Dismissing before the callback matters: if the callback opens a new dialog, a later dismiss
     * would remove that new overlay instead.
     */
    static void chooseUpload(Activity activity, ShareCallback callback, View unused) {
        dismiss(activity);
        callback.onChoice(0);
    }

    static void chooseShareAsFile(Activity activity, ShareCallback callback, View unused) {
        dismiss(activity);
        callback.onChoice(1);
    }

    /**
     * Does nothing when no overlay is shown, and clearing sOverlay makes repeat calls no-ops.
     */
    public static void dismiss(Activity activity) {
        if (sOverlay != null) {
            ((FrameLayout) activity.findViewById(android.R.id.content)).removeView(sOverlay);
            sOverlay = null;
        }
    }

    public static void shareFile(Activity activity, String filePath, String fileName) {
        activity.runOnUiThread(() -> {
            try {
                File file = new File(filePath);
                // The authority must match a FileProvider declared as the package name plus
                // ".fileprovider"; otherwise getUriForFile throws IllegalArgumentException, the
                // catch swallows it and nothing is shared.
                Uri fileUri = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".fileprovider", file);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // A generic binary type is sent whatever the file's real format.
                shareIntent.setType("application/octet-stream");
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, fileName);
                // Without this grant the receiving app could not open the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(shareIntent, "Share"));
            } catch (Exception e) {
                // Failures are only printed, so the caller gets no signal that sharing did not
                // start.
                e.printStackTrace();
            }
        });
    }

    public static void shareApp(Activity activity) {
        activity.runOnUiThread(() -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The store link is built from the running package name, so it follows the installed
            // application ID; the referrer query value is already URL-encoded.
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                "Check out Mini Block Craft! " +
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName() +
                "&referrer=utm_source%3Dshare%26utm_medium%3Dmainmenu_share%26utm_campaign%3Dmainmenu_launch%26utm_content%3Dmainmenu_screen");
            activity.startActivity(Intent.createChooser(shareIntent, "Share"));
        });
    }
}
