/*
 * Shows a rating prompt as an overlay on the activity's content root and reports the choice
 * through RatingCallback, 0 for rate and 1 for not now. show passes a RatingDialogTask to
 * runOnUiThread; showDialog builds directly, first removing any previous overlay tracked in the
 * static sOverlay. The close and not-now handlers report 1 and the yes handler 0, each dismissing
 * before the callback runs. Taps on the backdrop and panel do nothing, so the prompt does not
 * close from a stray tap.
 */
package com.mellevan.bridge;

import com.mellevan.bridge.tasks.RatingDialogTask;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Helper class for showing native rating dialogs.
 */
public class RatingDialogHelper {

    public interface RatingCallback {
        // 0 = rate, 1 = not now
        void onAction(int action);
    }

    /**
     * The overlay currently attached, or null; set by buildRatingDialog and cleared by dismiss.
     */
    private static FrameLayout sOverlay;

    public static void show(Activity activity, RatingCallback callback) {
        // Runs the task on the UI thread, so show can be called from any thread.
        activity.runOnUiThread(new RatingDialogTask(24, activity, callback));
    }

    // Entry points used by the click listeners and the UI-thread task.
    public static void showDialog(Activity activity, RatingCallback callback) {
        // Builds on the calling thread, which must be the UI thread.
        buildRatingDialog(activity, callback);
    }

    public static void overlayTap(View v) {
        ignoreTap(v);
    }

    public static void closeClick(Activity activity, RatingCallback callback, View v) {
        onCloseClick(activity, callback, v);
    }

    public static void panelTap(View v) {
        ignoreClick(v);
    }

    public static void notNowClick(Activity activity, RatingCallback callback, View v) {
        onNotNowClick(activity, callback, v);
    }

    public static void yesClick(Activity activity, RatingCallback callback, View v) {
        onYesClick(activity, callback, v);
    }

    private static void buildRatingDialog(final Activity activity, final RatingCallback callback) {
        // Removing any earlier overlay first makes a repeated show replace the prompt instead of
        // stacking it.
        dismiss(activity);

        sOverlay = CrystalForestTheme.createOverlayContainer(activity);
        // The backdrop listener is a no-op, so tapping outside the panel does not close the
        // prompt.
        sOverlay.setOnClickListener(RatingDialogHelper::overlayTap);

        LinearLayout panel = CrystalForestTheme.createPanel(activity);
        // A listener makes the panel consume its own taps, so they never reach the backdrop.
        panel.setOnClickListener(RatingDialogHelper::panelTap);

        // The header close button gets a RatingClickListener with code 2; the buttons below get 1
        // and 0.
        panel.addView(CrystalForestTheme.createHeader(activity, NativeLocalization.getString("Enjoying the game?"),
                new RatingClickListener(activity, callback, 2)));

        // Stars row
        TextView stars = new TextView(activity);
        // Five U+2B50 star characters shown as plain text; they are decoration and take no input.
        stars.setText("\u2b50\u2b50\u2b50\u2b50\u2b50");
        stars.setTextSize(24);
        stars.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams starsParams = new LinearLayout.LayoutParams(-1, -2);
        starsParams.topMargin = CrystalForestTheme.dp(activity, 16);
        stars.setLayoutParams(starsParams);
        panel.addView(stars);

        TextView body = new TextView(activity);
        // Passes the key "rating_body" to NativeLocalization, unlike the other calls here, which
        // pass English text.
        body.setText(NativeLocalization.getString("rating_body"));
        body.setTextColor(UiThemeTokens.Colors.DialogBody);
        body.setTypeface(CrystalForestTheme.MONO_FONT);
        body.setTextSize(14);
        body.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(-1, -2);
        bodyParams.topMargin = CrystalForestTheme.dp(activity, 12);
        bodyParams.bottomMargin = CrystalForestTheme.dp(activity, 20);
        body.setLayoutParams(bodyParams);
        panel.addView(body);

        // Button row
        LinearLayout buttonRow = new LinearLayout(activity);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        buttonRow.setGravity(Gravity.CENTER);
        buttonRow.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

        Button notNow = CrystalForestTheme.createButton(activity, NativeLocalization.getString("Not Now"));
        notNow.setTextColor(0xFFC8D5C2);
        // Width 0 with weight 1.0 on both buttons splits the row evenly; the 8dp right margin
        // leaves a gap between them.
        LinearLayout.LayoutParams noBtnParams = new LinearLayout.LayoutParams(0, CrystalForestTheme.dp(activity, 48), 1.0f);
        noBtnParams.rightMargin = CrystalForestTheme.dp(activity, 8);
        notNow.setLayoutParams(noBtnParams);
        notNow.setOnClickListener(new RatingClickListener(activity, callback, 1));
        buttonRow.addView(notNow);

        Button yesBtn = CrystalForestTheme.createButton(activity, NativeLocalization.getString("Yes, I do!"));
        LinearLayout.LayoutParams yesBtnParams = new LinearLayout.LayoutParams(0, CrystalForestTheme.dp(activity, 48), 1.0f);
        yesBtn.setLayoutParams(yesBtnParams);
        yesBtn.setOnClickListener(new RatingClickListener(activity, callback, 0));
        buttonRow.addView(yesBtn);

        panel.addView(buttonRow);
        sOverlay.addView(panel);

        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(sOverlay);
    }

    private static void onYesClick(Activity activity, RatingCallback callback, View v) {
        // Dismissing before the callback keeps a prompt the callback builds from being removed
        // afterwards.
        dismiss(activity);
        callback.onAction(0); // rate now
    }

    private static void onNotNowClick(Activity activity, RatingCallback callback, View v) {
        dismiss(activity);
        callback.onAction(1); // not now
    }

    private static void onCloseClick(Activity activity, RatingCallback callback, View v) {
        dismiss(activity);
        callback.onAction(1); // not now
    }

    private static void ignoreTap(View v) {}

    private static void ignoreClick(View v) {}

    /**
     * Does nothing when no prompt is open.
     */
    public static void dismiss(Activity activity) {
        if (sOverlay != null) {
            ViewGroup root = activity.findViewById(android.R.id.content);
            root.removeView(sOverlay);
            sOverlay = null;
        }
    }
}
