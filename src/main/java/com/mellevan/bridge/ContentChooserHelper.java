/*
 * Shows a full-screen dimmed overlay holding a centred horizontal row of tappable content cards,
 * chosen by a bitmask, and reports which card was tapped through a callback. show masks the flags
 * and hands them to AdLoadTask on the UI thread, while showNow calls buildOverlay directly. Only
 * one overlay is tracked at a time, in the static sOverlay: building one first dismisses any
 * earlier one, and dismiss removes it on the main thread. Tapping the backdrop only closes the
 * overlay. handleCardTap closes it and then passes the card's action type to the callback.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevan.bridge.tasks.AdLoadTask;

public class ContentChooserHelper {

    /**
     * actionType is the card's index, 0 to 3, matching the bit that added it; handleCardTap always
     * sends "{}" as detailsJson.
     */
    public interface ContentChooserCallback {
        void onAction(int actionType, String detailsJson);
    }

    /**
     * The only reference used to find and detach the current overlay; buildOverlay sets it and
     * removeOverlay clears it.
     */
    private static FrameLayout sOverlay;

    public static void show(final Activity activity, int modeFlags,
                            final ContentChooserCallback callback) {
        // Keeps only the low three bits: modeFlags 0xF becomes 7, so the Textures card (bit 0x8)
        // can never be requested through show, only through showNow.
        final int cards = modeFlags & 0x7;
        // Defers the work to AdLoadTask on the UI thread rather than building the overlay here.
        activity.runOnUiThread(new AdLoadTask(activity, cards, callback, 1));
    }

    public static void showNow(final Activity activity, int cards,
                               final ContentChooserCallback callback) {
        // No masking and no thread hop, so the caller must already be on the main thread, since
        // Android views are created and attached here.
        buildOverlay(activity, cards, callback);
    }

    /**
     * setLines(2) on the label gives every card the same height, whether or not its label wraps.
     */
    private static View makeCard(final Activity activity,
                                 int iconArt, String label, final int actionType,
                                 final ContentChooserCallback callback) {
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setClickable(true);

        GradientDrawable bg = new GradientDrawable();
        // Alpha 13 of 255 gives a faint white tint, about 5 percent.
        bg.setColor(Color.argb(13, 255, 255, 255));
        bg.setStroke(CrystalForestTheme.dp(activity, 1), UiThemeTokens.Colors.NativeBorder);
        bg.setCornerRadius(CrystalForestTheme.dp(activity, 10));
        card.setBackground(bg);
        card.setPadding(CrystalForestTheme.dp(activity, 12),
                CrystalForestTheme.dp(activity, 16),
                CrystalForestTheme.dp(activity, 12),
                CrystalForestTheme.dp(activity, 14));

        card.setOnClickListener(new CardClickListener(activity, actionType,
                callback));

        ImageView art = new ImageView(activity);
        art.setImageResource(iconArt);
        art.setScaleType(ImageView.ScaleType.FIT_CENTER);
        card.addView(art, new LinearLayout.LayoutParams(
                CrystalForestTheme.dp(activity, 96), CrystalForestTheme.dp(activity, 96)));

        TextView text = new TextView(activity);
        text.setText(label);
        text.setTextColor(0xfff1faee);
        text.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
        text.setTextSize(14f);
        text.setLines(2);
        text.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textLp.topMargin = CrystalForestTheme.dp(activity, 10);
        card.addView(text, textLp);

        return card;
    }

    private static void addCard(final Activity activity, LinearLayout row,
                                int iconArt, String label, final int actionType,
                                final ContentChooserCallback callback) {
        // Each card is a fixed 128dp wide, with a 12dp left margin only after the first, so three
        // cards span 3*128 + 2*12 = 408dp, plus 32dp of row padding.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                CrystalForestTheme.dp(activity, 128),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        if (row.getChildCount() > 0) {
            lp.leftMargin = CrystalForestTheme.dp(activity, 12);
        }
        row.addView(makeCard(activity, iconArt, label, actionType, callback), lp);
    }

    public static void dismiss(Activity activity) {
        // On the main thread the overlay is removed at once; otherwise removal is posted, and with
        // a null activity nothing happens.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            dismissOverlay();
        } else if (activity != null) {
            activity.runOnUiThread(ContentChooserHelper::dismissOverlay);
        }
    }

    public static void dismissOverlay() {
        removeOverlay();
    }

    private static void removeOverlay() {
        // Safe to call repeatedly: once sOverlay is null, later calls do nothing.
        if (sOverlay != null) {
            ViewGroup parent = (ViewGroup) sOverlay.getParent();
            if (parent != null) {
                parent.removeView(sOverlay);
            }
            // Cleared even when the view had no parent, so a detached overlay is not kept.
            sOverlay = null;
        }
    }

    public static void onOverlayTapped(Activity activity, View overlay) {
        handleOverlayTap(activity, overlay);
    }

    public static void onCardTapped(Activity activity,
                                     final ContentChooserCallback callback,
                                     final int actionType, View card) {
        handleCardTap(activity, callback, actionType, card);
    }

    private static void handleOverlayTap(Activity activity, View overlay) {
        dismiss(activity);
    }

    private static void handleCardTap(Activity activity,
                                      final ContentChooserCallback callback,
                                      final int actionType, View card) {
        dismiss(activity);
        if (callback != null) {
            // dismiss is called before the callback, so on the main thread the overlay is gone
            // even if the callback throws; any exception it throws is swallowed.
            try { callback.onAction(actionType, "{}"); } catch (Exception ignored) {}
        }
    }

    // Each set bit in cards adds one content card to the chooser row.
    private static void buildOverlay(Activity activity, int cards,
                                     final ContentChooserCallback callback) {
        // Clearing first keeps at most one overlay; with cards == 0 the call only closes any
        // existing overlay.
        dismiss(activity);
        if (cards == 0) return;

        final FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(UiThemeTokens.Colors.NativeOverlay);
        // A clickable backdrop consumes touches meant for the activity beneath and turns a tap
        // outside the row into a dismissal.
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> onOverlayTapped(activity, v));
        NativeBack.markBackTarget(overlay);
        // Stored before the overlay is attached, so a dismiss in between still finds it.
        sOverlay = overlay;

        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Clickable so that taps on the row's padding and gaps are consumed here and do not reach
        // the overlay's dismiss listener.
        row.setClickable(true);
        GradientDrawable bar = CrystalForestTheme.solidDrawable(UiThemeTokens.Colors.NativePanel);
        CrystalForestTheme.roundAndStroke(bar, CrystalForestTheme.dp(activity, 8),
                activity, 2, UiThemeTokens.Colors.NativeBorder);
        row.setBackground(bar);
        row.setPadding(CrystalForestTheme.dp(activity, 16),
                CrystalForestTheme.dp(activity, 16),
                CrystalForestTheme.dp(activity, 16),
                CrystalForestTheme.dp(activity, 16));
        FrameLayout.LayoutParams rowLp = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        rowLp.gravity = Gravity.CENTER;
        overlay.addView(row, rowLp);

        // Card order follows bit order: cards 0x5 gives Maps, then Real World Map, with action
        // types 0 and 2.
        if ((cards & 0x1) != 0) {
            addCard(activity, row, ProductModuleCapabilities.iconFor(0),
                    NativeLocalization.getString("Maps"), 0, callback);
        }
        if ((cards & 0x2) != 0) {
            addCard(activity, row, ProductModuleCapabilities.iconFor(1),
                    NativeLocalization.getString("Skins"), 1, callback);
        }
        if ((cards & 0x4) != 0) {
            addCard(activity, row, ProductModuleCapabilities.iconFor(2),
                    NativeLocalization.getString("Real World Map"), 2, callback);
        }
        if ((cards & 0x8) != 0) {
            addCard(activity, row, ProductModuleCapabilities.iconFor(3),
                    NativeLocalization.getString("Textures"), 3, callback);
        }

        // Added on top of the activity's existing content, filling the whole window.
        activity.addContentView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
