/*
 * Shows a single full-screen overlay on the activity's content view where the user types a map URL
 * or picks a local folder or file to import. The views, callback and activity are kept in static
 * fields, so at most one overlay exists and later progress or result calls can find it from any
 * thread. A submitted URL goes to the callback as action 0, and the caller then reports back
 * through setProgress and showResult. Success reports action 1 and closes after a delay, failure
 * re-enables the form for another try, and cancel or close report action 2. dismiss clears every
 * field and any pending done task, so calls made after that change nothing.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Native Android dialog for map import: URL input and local file pickers.
 */
public class McImportDialogHelper {

    /**
     * Bound to the main looper, so setProgress and showResult may be called from a worker thread
     * and still touch views on the UI thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public interface McImportCallback {
        void onAction(int action, String url); // action: 0=import URL, 1=done, 2=cancel
    }

    /**
     * These fields are set only while an overlay is shown and are all cleared by removeOverlay;
     * every method that reads them checks for null first.
     */
    private static FrameLayout sOverlay;
    private static EditText sUrlField;
    private static TextView sStatusLabel;
    private static FrameLayout sProgressBar;
    private static Button sImportButton;
    private static McImportCallback sCallback;
    private static Activity sActivity;
    private static Runnable sDoneTask;

    public static void show(final Activity activity, final McImportCallback callback) {
        showWithUrl(activity, null, callback);
    }

    public static void showWithUrl(final Activity activity, final String initialUrl, final McImportCallback callback) {
        // runOnUiThread runs the build at once when already on the UI thread, and otherwise posts
        // it there.
        activity.runOnUiThread(() -> buildDialog(activity, callback, initialUrl));
    }

    /**
     * The fraction goes unchanged to CrystalForestTheme.setProgress and is not range-checked here;
     * the success path passes 1f as the full value.
     */
    public static void setProgress(final float fraction, final String status) {
        sHandler.post(() -> applyProgress(fraction, status));
    }

    public static void showResult(final boolean success, final String message) {
        sHandler.post(() -> applyResult(success, message));
    }

    public static void dismiss(final Activity activity) {
        activity.runOnUiThread(() -> removeOverlay(activity));
    }

    // ── Dialog builder ───────────────────────────────────────────────────────

    private static void buildDialog(Activity activity, McImportCallback callback, String initialUrl) {
        // When called on the UI thread, runOnUiThread runs removeOverlay synchronously, so the old
        // overlay and its fields are cleared before the new ones are assigned.
        dismiss(activity); // remove any existing
        sActivity = activity;
        sCallback = callback;

        sOverlay = CrystalForestTheme.createOverlayContainer(activity);
        sOverlay.setOnClickListener(v -> onCancelClick(activity, v)); // tap outside = cancel

        LinearLayout panel = CrystalForestTheme.createPanel(activity);
        // Without this listener, a tap inside the panel would fall through to the overlay and
        // cancel the dialog.
        panel.setOnClickListener(McImportDialogHelper::ignoreClick); // prevent bg click

        // Header
        panel.addView(CrystalForestTheme.createHeader(activity,
                NativeLocalization.getString("Import Map"),
                v -> onCloseClick(activity, v)));
        addSpacer(panel, activity, 12);

        // URL label
        panel.addView(CrystalForestTheme.createLabel(activity,
                NativeLocalization.getString("MAP URL") + " (zip/mcworld/mbcmap/scworld)"));

        // URL field
        sUrlField = new EditText(activity);
        CrystalForestTheme.styleTextField(activity, sUrlField);
        sUrlField.setHint("https://...");
        sUrlField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        sUrlField.setSingleLine(true);
        LinearLayout.LayoutParams urlLp = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, CrystalForestTheme.dp(activity, 44));
        urlLp.bottomMargin = CrystalForestTheme.dp(activity, 8);
        sUrlField.setLayoutParams(urlLp);
        // A null or empty initialUrl leaves the field blank, so the hint shows.
        if (initialUrl != null && !initialUrl.isEmpty()) sUrlField.setText(initialUrl);
        panel.addView(sUrlField);

        // Status label (initially hidden)
        sStatusLabel = new TextView(activity);
        sStatusLabel.setTextColor(0xFFC8D5C2);
        sStatusLabel.setTypeface(CrystalForestTheme.MONO_FONT);
        sStatusLabel.setTextSize(12);
        sStatusLabel.setMaxLines(3);
        // Hidden until showStatus or applyProgress gives it text; GONE also removes its space from
        // the layout.
        sStatusLabel.setVisibility(View.GONE);
        LinearLayout.LayoutParams statusLp = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        statusLp.bottomMargin = CrystalForestTheme.dp(activity, 8);
        sStatusLabel.setLayoutParams(statusLp);
        panel.addView(sStatusLabel);

        // Progress bar
        sProgressBar = CrystalForestTheme.createProgressBar(activity);
        panel.addView(sProgressBar);

        addSpacer(panel, activity, 12);

        // Import URL button
        sImportButton = CrystalForestTheme.createButton(activity,
                NativeLocalization.getString("Import URL"));
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, CrystalForestTheme.dp(activity, 48));
        sImportButton.setLayoutParams(btnLp);
        sImportButton.setOnClickListener(McImportDialogHelper::submitUrl);
        panel.addView(sImportButton);

        addSpacer(panel, activity, 8);

        // Local import row
        LinearLayout localRow = new LinearLayout(activity);
        localRow.setOrientation(LinearLayout.HORIZONTAL);
        localRow.setLayoutParams(new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, CrystalForestTheme.dp(activity, 48)));

        TextView pickFolder = CrystalForestTheme.createButton(activity,
                NativeLocalization.getString("Import Local Folder"));
        // Zero width with weight 1 on both buttons splits the row evenly, and the 4 each side of
        // the split add up to the gap between them.
        LinearLayout.LayoutParams fLp = new LinearLayout.LayoutParams(
            0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        fLp.rightMargin = CrystalForestTheme.dp(activity, 4);
        pickFolder.setLayoutParams(fLp);
        pickFolder.setOnClickListener(v -> onPickFolder(activity, v));

        TextView pickFile = CrystalForestTheme.createButton(activity,
                NativeLocalization.getString("Import Local File"));
        LinearLayout.LayoutParams fiLp = new LinearLayout.LayoutParams(
            0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        fiLp.leftMargin = CrystalForestTheme.dp(activity, 4);
        pickFile.setLayoutParams(fiLp);
        pickFile.setOnClickListener(v -> onPickFile(activity, v));

        localRow.addView(pickFolder);
        localRow.addView(pickFile);
        panel.addView(localRow);

        sOverlay.addView(panel);

        // Add to root view
        FrameLayout root = activity.findViewById(android.R.id.content);
        // removeOverlay removes the overlay from the content view of the activity it is given, so
        // dismiss must receive the same activity.
        root.addView(sOverlay);
    }

    // ── Button handlers ──────────────────────────────────────────────────────

    private static void submitUrl(View v) {
        // If the dialog is already gone, the field is null and the URL counts as empty. The status
        // label is null then too, so nothing is shown.
        String url = sUrlField != null ? sUrlField.getText().toString().trim() : "";
        if (url.isEmpty()) {
            showStatus("Please enter a map URL", 0xFFFF9F1C);
            return;
        }
        // The form is locked even when no callback is set, and it stays locked until
        // showResult(false, ...) calls setReadyState.
        setImportingState();
        if (sCallback != null) sCallback.onAction(0, url);
    }

    private static void onPickFolder(Activity activity, View v) {
        LocalImportHelper.pickFolder(activity);
        // dismiss clears sCallback without calling it, so on this path the callback gets no action
        // at all.
        dismiss(activity);
    }

    private static void onPickFile(Activity activity, View v) {
        LocalImportHelper.pickFile(activity);
        dismiss(activity);
    }

    private static void onCancelClick(Activity activity, View v) {
        if (sCallback != null) sCallback.onAction(2, null);
        dismiss(activity);
    }

    private static void onCloseClick(Activity activity, View v) {
        // Has the same effect as tapping outside the panel: the callback gets action 2 with a null
        // URL.
        if (sCallback != null) sCallback.onAction(2, null);
        dismiss(activity);
    }

    private static void onDoneClick(Activity activity) {
        // Only reached through the delayed task scheduled by applyResult. If dismiss runs first,
        // it removes that task and action 1 is never sent.
        if (sCallback != null) sCallback.onAction(1, null);
        dismiss(activity);
    }

    // ── State management ─────────────────────────────────────────────────────

    private static void setImportingState() {
        if (sUrlField != null) sUrlField.setEnabled(false);
        if (sImportButton != null) {
            sImportButton.setText(NativeLocalization.getString("Importing..."));
            sImportButton.setEnabled(false);
        }
        if (sProgressBar != null) sProgressBar.setVisibility(View.VISIBLE);
    }

    private static void setReadyState() {
        if (sUrlField != null) sUrlField.setEnabled(true);
        if (sImportButton != null) {
            sImportButton.setText(NativeLocalization.getString("Import URL"));
            sImportButton.setEnabled(true);
        }
        if (sProgressBar != null) sProgressBar.setVisibility(View.GONE);
    }

    /**
     * A null status moves only the bar. A non-null status replaces the label text and resets its
     * colour to neutral, replacing any orange warning left from an earlier status.
     */
    private static void applyProgress(float fraction, String status) {
        final FrameLayout bar = sProgressBar;
        if (bar != null) {
            bar.setVisibility(View.VISIBLE);
            // Posted to the bar's queue, so the fill is applied on a later loop pass after the
            // visibility change. The bar is captured because removeOverlay may clear sProgressBar
            // first.
            bar.post(() -> CrystalForestTheme.setProgress(bar, fraction));
        }
        if (sStatusLabel != null && status != null) {
            sStatusLabel.setText(status);
            sStatusLabel.setTextColor(0xFFC8D5C2);
            sStatusLabel.setVisibility(View.VISIBLE);
        }
    }

    private static void applyResult(boolean success, String message) {
        if (success) {
            // Show complete state then Done button
            applyProgress(1f, null);
            showStatus(message != null ? message : NativeLocalization.getString("Import complete."),
                    0xFF00F5D4);
            if (sImportButton != null) {
                sImportButton.setText(NativeLocalization.getString("Done!"));
                // The button stays disabled so the user cannot submit again while the close is
                // pending.
                sImportButton.setEnabled(false);
            }
            // Report completion and close after 1.5 seconds
            Activity activity = sActivity;
            // A null activity means the overlay was already dismissed, so no done task is
            // scheduled and action 1 is never reported.
            if (activity != null) {
                sDoneTask = () -> onDoneClick(activity);
                sHandler.postDelayed(sDoneTask, 1500);
            }
        } else {
            showStatus(message != null ? message : "Import failed", 0xFFFF9F1C);
            // Restores the field, the button label and the hidden bar, so the user can edit the
            // URL and try again.
            setReadyState();
        }
    }

    /**
     * Does nothing once the overlay is gone, because the label field is cleared on removal.
     */
    private static void showStatus(String msg, int color) {
        if (sStatusLabel != null) {
            sStatusLabel.setText(msg);
            sStatusLabel.setTextColor(color);
            sStatusLabel.setVisibility(View.VISIBLE);
        }
    }

    // ── Remove ───────────────────────────────────────────────────────────────

    private static void removeOverlay(Activity activity) {
        if (sOverlay != null) {
            FrameLayout root = activity.findViewById(android.R.id.content);
            // The overlay is removed before the fields are cleared, so clicks that arrive
            // afterwards see a null callback.
            root.removeView(sOverlay);
            sOverlay = null;
        }
        sUrlField = null;
        sStatusLabel = null;
        sProgressBar = null;
        sImportButton = null;
        sCallback = null;
        sActivity = null;
        // Removing the pending task here stops a scheduled onDoneClick from firing after the
        // overlay is closed, or against a later overlay.
        if (sDoneTask != null) {
            sHandler.removeCallbacks(sDoneTask);
            sDoneTask = null;
        }
    }

    // ── Utils ────────────────────────────────────────────────────────────────

    private static void addSpacer(LinearLayout panel, Activity activity, int heightDp) {
        // An empty view with a fixed height that adds vertical space between panel rows.
        View spacer = new View(activity);
        spacer.setLayoutParams(new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            CrystalForestTheme.dp(activity, heightDp)));
        panel.addView(spacer);
    }

    /**
     * A no-op used only as the panel's click listener, so a tap on the panel is handled there and
     * does not count as a tap outside.
     */
    private static void ignoreClick(View v) {}
}
