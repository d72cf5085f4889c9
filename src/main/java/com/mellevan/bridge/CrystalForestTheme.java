/*
 * Builds the views and drawables of the native dialogs in one shared look. A caller makes the
 * dimmed overlay, puts a panel in it, and fills the panel with a header, labels, styled text
 * fields, buttons and a progress bar. Every size is given in dp and turned into pixels through the
 * dp helpers. Every background comes from the private rounded or bevel factories. The class keeps
 * no state beyond the font constant, and it looks up the coin icon by resource name on each use.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevan.bridge.UiThemeTokens.Colors;
import com.mellevan.bridge.UiThemeTokens.Metrics;

/**
 * View factory of the native dialogs ("Crystal Forest" look): dimmed overlay, bordered panel,
 * header with close button, labels, bevelled buttons, text fields, progress bar and coin icons.
 * Colours and sizes come from {@link UiThemeTokens}.
 */
public final class CrystalForestTheme {

    /** Font of titles, labels and buttons. */
    public static final Typeface MONO_FONT = Typeface.MONOSPACE;

    /**
     * Holds static members only, so it is never instantiated.
     */
    private CrystalForestTheme() {}

    /** dp to whole pixels at the context's density. */
    public static int dp(Context context, int dp) {
        // Rounds to the nearest pixel. For example, 16 dp at density 2.75 is 44 px, and 0.5 rounds
        // up.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Float overload for fractional metrics, used by rounded and bevel. For example, 1.5 dp at
     * density 3 gives 4.5, which rounds to 5 px.
     */
    private static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Full-screen dimmed overlay that consumes touches; callers add it to android.R.id.content. */
    public static FrameLayout createOverlayContainer(Activity activity) {
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Colors.NativeOverlay);
        overlay.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Clickable with a listener so that taps on the dimmed area stop here and never reach the
        // views underneath.
        overlay.setClickable(true);
        overlay.setOnClickListener(CrystalForestTheme::onOverlayTapped);
        return overlay;
    }

    /** Taps on the bare overlay are consumed and do nothing. */
    public static void onOverlayTapped(View view) {
    }

    /** Vertical bordered panel, centred in the overlay (its LayoutParams are FrameLayout's). */
    public static LinearLayout createPanel(Activity activity) {
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackground(rounded(activity, Colors.NativePanel, Metrics.NativeCornerRadius,
                Metrics.NativeBorderWidth, Colors.NativeBorder));
        int pad = dp(activity, Metrics.NativePanelPadding);
        panel.setPadding(pad, pad, pad, pad);
        panel.setElevation(dp(activity, Metrics.NativePanelElevation));
        // The panel is the smaller of the maximum width and the screen minus the margin. For
        // example, with a 360 dp maximum, a 32 dp margin and a 1080 px screen at density 3, it is
        // min(1080, 984) = 984 px.
        int screenW = activity.getResources().getDisplayMetrics().widthPixels;
        int width = Math.min(dp(activity, Metrics.NativePanelMaxWidth),
                screenW - dp(activity, Metrics.NativePanelPhoneMargin));
        panel.setLayoutParams(new FrameLayout.LayoutParams(
                width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return panel;
    }

    /** Title row with a ✕ button that runs {@code close}. */
    public static View createHeader(Activity activity, String title, View.OnClickListener close) {
        LinearLayout header = LayoutFactory.createLinearLayout(
                activity, LinearLayout.HORIZONTAL, Gravity.CENTER_VERTICAL);

        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(Colors.DialogTitle);
        titleView.setTypeface(MONO_FONT, Typeface.BOLD);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Metrics.NativeTitleFontSize);
        // Zero width with weight 1 lets the title take all the space left over, which pushes the
        // close button to the end of the row.
        header.addView(titleView, new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView closeView = new TextView(activity);
        closeView.setText("\u2715");
        closeView.setGravity(Gravity.CENTER);
        closeView.setTextColor(Colors.NativeDanger);
        closeView.setTypeface(MONO_FONT, Typeface.BOLD);
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Metrics.NativeCloseFontSize);
        closeView.setOnClickListener(close);
        int size = dp(activity, Metrics.NativeCloseSize);
        // The close glyph sits in a fixed square, so its touch area does not depend on the font.
        header.addView(closeView, new LinearLayout.LayoutParams(size, size));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = dp(activity, Metrics.NativeSpacing);
        header.setLayoutParams(lp);
        return header;
    }

    /** Small field caption. */
    public static TextView createLabel(Activity activity, String text) {
        TextView label = new TextView(activity);
        label.setText(text);
        label.setTextColor(Colors.TextSecondary);
        label.setTypeface(MONO_FONT, Typeface.BOLD);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, Metrics.NativeLabelFontSize);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = dp(activity, Metrics.NativeLabelBottomMargin);
        label.setLayoutParams(lp);
        return label;
    }

    /**
     * Bevelled button with pressed and disabled looks and a press scale. It plays no sound: the
     * caller's click handler chooses one (ClickSoundHelper.attach/play).
     */
    public static Button createButton(Activity activity, String text) {
        Button button = new Button(activity);
        button.setText(text);
        button.setAllCaps(false);
        button.setTypeface(MONO_FONT, Typeface.BOLD);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, Metrics.NativeButtonFontSize);
        // A ColorStateList takes the first state set that matches, so disabled is listed before
        // pressed and the empty set comes last as the default.
        button.setTextColor(new ColorStateList(
                new int[][] {{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}},
                new int[] {Colors.ButtonDisabledText, Colors.ButtonPressedText, Colors.ButtonNormalText}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[] {-android.R.attr.state_enabled}, rounded(activity,
                Colors.ButtonDisabledInner, Metrics.ButtonCornerRadius,
                Metrics.ButtonDisabledOutlineThickness, Colors.ButtonDisabledBorder));
        background.addState(new int[] {android.R.attr.state_pressed}, bevel(activity,
                new int[] {Colors.AndroidNativePressedBevelTop, Colors.AndroidNativePressedBevelMiddle,
                        Colors.AndroidNativePressedBevelBottom}, Colors.ButtonPressedBorder));
        // The empty state set matches every state, so it must be added last or it would hide the
        // disabled and pressed entries above.
        background.addState(new int[0], bevel(activity,
                new int[] {Colors.NativeBevelTop, Colors.NativeBevelMiddle, Colors.NativeBevelBottom},
                Colors.ButtonNormalBorder));
        button.setBackground(background);
        int padH = dp(activity, Metrics.NativeTextViewHorizontalPadding);
        int padV = dp(activity, Metrics.NativeButtonVerticalPadding);
        button.setPadding(padH, padV, padH, padV);
        // Sets both the TextView and the View minimum heights, so a minimum from the default
        // Button style cannot override the theme height.
        button.setMinHeight(dp(activity, Metrics.NativeButtonHeight));
        button.setMinimumHeight(dp(activity, Metrics.NativeButtonHeight));
        // Removes the style's press animator, so the only press feedback is the scale in
        // onButtonTouch.
        button.setStateListAnimator(null);
        // The lambda swaps the arguments to match the (event, view) order of onButtonTouch.
        button.setOnTouchListener((v, event) -> onButtonTouch(event, v));
        return button;
    }

    /**
     * Button touch: on DOWN the button shrinks to NativePressScale; UP or CANCEL scales it back.
     * Returns false, so the click listener still fires.
     */
    public static boolean onButtonTouch(MotionEvent event, View view) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // The durations are multiplied by 1000 and cast to milliseconds. For example, 0.08
            // becomes 80 ms, and any fraction of a millisecond is cut off.
            view.animate().scaleX(Metrics.NativePressScale).scaleY(Metrics.NativePressScale)
                    .setDuration((long) (Metrics.NativePressDuration * 1000)).start();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // CANCEL also scales the button back, for example when a scrolling parent takes over
            // the gesture, so it never stays shrunk.
            view.animate().scaleX(1f).scaleY(1f)
                    .setDuration((long) (Metrics.NativeReleaseDuration * 1000)).start();
        }
        // Returning false leaves the View's own touch handling in place, so the pressed state and
        // the click still happen.
        return false;
    }

    /** Dark rounded input with light text. */
    public static void styleTextField(Activity activity, EditText field) {
        // The field uses the inner corner radius so that it fits visually inside a panel with the
        // larger radius.
        field.setBackground(rounded(activity, Colors.EditorSurfaceDark, Metrics.NativeInnerCornerRadius,
                Metrics.NativeBorderWidth, Colors.NativeBorder));
        field.setTextColor(Colors.TextPrimary);
        field.setHintTextColor(Colors.Scrollbar);
        field.setTypeface(MONO_FONT);
        field.setTextSize(TypedValue.COMPLEX_UNIT_SP, Metrics.NativeBodyFontSize);
        int padH = dp(activity, Metrics.NativeTextViewHorizontalPadding);
        int padV = dp(activity, Metrics.NativeInputVerticalPadding);
        field.setPadding(padH, padV, padH, padV);
        field.setMinHeight(dp(activity, Metrics.NativeFieldHeight));
    }

    /** Thin rounded bar; its fill is set with {@link #setProgress}. */
    public static FrameLayout createProgressBar(Activity activity) {
        FrameLayout bar = new FrameLayout(activity);
        // A stroke of 0 skips setStroke in rounded, so the track has no border.
        bar.setBackground(rounded(activity, Colors.BusyBarUnlit, Metrics.NativeProgressCornerRadius, 0, 0));
        View fill = new View(activity);
        fill.setBackground(rounded(activity, Colors.BusyBarLit, Metrics.NativeProgressCornerRadius, 0, 0));
        // The pivot sits on the left edge, so the fill grows from the left as scaleX rises. It
        // starts at 0, which shows an empty bar.
        fill.setPivotX(0f);
        fill.setScaleX(0f);
        bar.addView(fill, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, Metrics.NativeProgressHeight));
        lp.topMargin = dp(activity, Metrics.NativeProgressTopMargin);
        bar.setLayoutParams(lp);
        return bar;
    }

    /** Fills {@code fraction} (clamped to 0..1) of a bar made by {@link #createProgressBar}. */
    public static void setProgress(FrameLayout bar, float fraction) {
        // Expects the fill at child 0, which holds only for bars made by createProgressBar.
        View fill = bar.getChildAt(0);
        fill.setPivotX(0f);
        // For example, 1.4 clamps to 1, -0.2 clamps to 0, and 0.35 fills 35% of the width.
        fill.setScaleX(Math.max(0f, Math.min(1f, fraction)));
    }

    /** Puts the coin icon before the text, sized to the text. */
    public static void attachCoinIcon(TextView view) {
        // The icon size follows the text size in pixels, truncated to an int.
        Drawable coin = coinDrawable(view.getContext(), (int) view.getTextSize());
        // Without a coin_icon resource, the view is left unchanged.
        if (coin == null) return;
        // A relative start drawable sits on the left in left-to-right layouts and on the right in
        // right-to-left ones.
        view.setCompoundDrawablesRelative(coin, null, null, null);
        view.setCompoundDrawablePadding(dp(view.getContext(), Metrics.NativeCoinSpacing));
    }

    /** {@code text} with every § replaced by the coin icon, sized to a text of {@code textPx}. */
    public static CharSequence withInlineCoin(Context context, String text, int textPx) {
        SpannableStringBuilder out = new SpannableStringBuilder(text);
        // Walks every § in the text. For example, "§ 50 or § 100" gets spans at index 0 and index
        // 8, and each one gets its own drawable.
        for (int i = text.indexOf('\u00a7'); i >= 0; i = text.indexOf('\u00a7', i + 1)) {
            Drawable coin = coinDrawable(context, textPx);
            // If the resource is missing, every lookup fails the same way, so the loop stops and
            // the remaining § stay as plain text.
            if (coin == null) break;
            // The span replaces only the one § character. ALIGN_BASELINE puts the icon's bottom on
            // the text baseline.
            out.setSpan(new ImageSpan(coin, ImageSpan.ALIGN_BASELINE), i, i + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }

    /** Bordered rounded background for a card inside a panel. */
    public static void styleCard(View view) {
        // The 1f stroke goes through the float dp overload in rounded.
        view.setBackground(rounded(view.getContext(), Colors.Card, Metrics.NativeInnerCornerRadius,
                1f, Colors.NativeBorder));
    }

    /** A GradientDrawable filled with {@code color}. */
    public static GradientDrawable solidDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        return drawable;
    }

    /** Rounds {@code drawable} by {@code radiusPx} and strokes it {@code strokeDp} wide in {@code color}. */
    public static void roundAndStroke(GradientDrawable drawable, int radiusPx, Context context,
                                      int strokeDp, int color) {
        // The radius is used as pixels, but the stroke is converted from dp, so callers pass the
        // two in different units.
        drawable.setCornerRadius(radiusPx);
        drawable.setStroke(dp(context, strokeDp), color);
    }

    private static GradientDrawable rounded(Context context, int color, float radiusDp,
                                            float strokeDp, int strokeColor) {
        GradientDrawable drawable = solidDrawable(color);
        drawable.setCornerRadius(dp(context, radiusDp));
        // A stroke of zero or less gives a borderless fill.
        if (strokeDp > 0) drawable.setStroke(dp(context, strokeDp), strokeColor);
        return drawable;
    }

    private static GradientDrawable bevel(Context context, int[] colors, int borderColor) {
        // The three colours spread evenly from top to bottom, giving the lighter top, middle and
        // darker bottom of the bevel.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        drawable.setCornerRadius(dp(context, Metrics.ButtonCornerRadius));
        drawable.setStroke(dp(context, Metrics.ButtonOutlineThickness), borderColor);
        return drawable;
    }

    /** The coin_icon drawable (looked up by name), scaled by NativeCoinScale; null when absent. */
    private static Drawable coinDrawable(Context context, int textPx) {
        // getIdentifier returns 0 when no drawable has that name, and that case yields null.
        int resId = context.getResources().getIdentifier("coin_icon", "drawable", context.getPackageName());
        if (resId == 0) return null;
        // mutate() keeps changes to this instance from reaching other drawables made from the same
        // resource.
        Drawable coin = context.getDrawable(resId).mutate();
        // For example, a 40 px text with a scale of 1.2 gives a 48 px square icon.
        int size = Math.round(textPx * Metrics.NativeCoinScale);
        coin.setBounds(0, 0, size, size);
        return coin;
    }
}
