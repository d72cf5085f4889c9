/*
 * Builds a fullscreen language picker as a view overlay on top of the activity's content, from a
 * JSON description of the system-default entry and the languages. show moves to the UI thread,
 * removes any earlier overlay, then fills four parallel lists (codes, native names, English names,
 * pending flags) whose index 0 is the system-default entry, and lays them out as grid cards.
 * Tapping a card updates a shared one-element selection holder, repaints every card and the status
 * line through applySelection, and reports action 0 while the picker stays open. The back key, the
 * header's cancel control, a tap outside the panel and the API 33 back callback all go through
 * close, which removes the overlay and reports action 1. The static sOverlay and sBackCallback
 * fields hold the one live overlay and its back registration so dismiss can tear both down.
 */
package com.mellevan.bridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fullscreen custom language picker overlay. Lists the languages in a 4-column
 * grid, each card showing the native name and the English name.
 *
 * <p>The picker only reports a choice (via the callback). Entries marked pending
 * get a restart marker and a highlight color in the bottom status line. The
 * picker never shows a restart button. "System default" clears the override
 * (code "").
 */
public class LanguagePickerDialogHelper {

    /**
     * Every call site in this class wraps the call in try/catch and drops any exception, so a
     * failing callback cannot break the picker's click or back handling.
     */
    public interface LanguagePickerCallback {
        /**
         * @param action 0=language (data = code, "" = system default), 1=dismiss
         */
        void onAction(int action, String data);
    }

    /**
     * Row count is the entry count divided by 4, rounded up; for example 9 entries give 3 rows,
     * the last holding one card.
     */
    private static final int COLUMNS = 4;

    /**
     * Points at the overlay currently attached, so a later show or dismiss can remove it; null
     * when no picker is up.
     */
    private static FrameLayout sOverlay;
    /**
     * Held as Object and cast only inside BackApi33, so OnBackInvokedCallback is used only in code
     * behind the API 33 checks.
     */
    private static Object sBackCallback;

    /**
     * Show once. {@code json}: {"selected":"ja|''", "systemName":"...",
     * "systemPending":bool, "languages":[{"code","name","english","pending"}...]}.
     * Both the "system default" tile and every entry are grid items; pending
     * entries get a restart marker in the status line.
     */
    public static void show(final Activity activity, final String json,
                            final LanguagePickerCallback callback) {
        // Views must be built on the UI thread; if the caller is already on it, runOnUiThread runs
        // the lambda at once.
        activity.runOnUiThread(() -> showPickerNow(activity, json, callback));
    }

    private static void showPickerNow(final Activity activity, final String json,
                                      final LanguagePickerCallback callback) {
        // Already on the UI thread here, so dismiss removes any previous overlay synchronously and
        // a second show replaces the picker instead of stacking another.
        dismiss(activity);

        final JSONObject data;
        // Malformed JSON shows nothing and sends no callback, but any earlier overlay has already
        // been removed.
        try { data = new JSONObject(json); } catch (Exception e) { return; }

        final List<String> codes = new ArrayList<>();      // "" = system default
        final List<Boolean> pending = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<String> english = new ArrayList<>();

        // Index 0 is always the system-default entry with code ""; all four lists are appended
        // together so one index addresses the same entry in each.
        codes.add("");
        names.add(NativeLocalization.getString("System default"));
        english.add(data.optString("systemName", ""));
        pending.add(data.optBoolean("systemPending", false));

        JSONArray langs = data.optJSONArray("languages");
        for (int i = 0; langs != null && i < langs.length(); i++) {
            JSONObject o = langs.optJSONObject(i);
            // Non-object array items are skipped before anything is added, which keeps the four
            // lists the same length.
            if (o == null) continue;
            codes.add(o.optString("code", ""));
            names.add(o.optString("name", ""));
            english.add(o.optString("english", ""));
            pending.add(o.optBoolean("pending", false));
        }

        // One-element array so the card click lambdas can change the selection; a code not in the
        // list is shown as system default by applySelection.
        final String[] selected = {data.optString("selected", "")};

        // Fullscreen overlay (consumes touches; body scrolls).
        FrameLayout overlay = CrystalForestTheme.createOverlayContainer(activity);
        overlay.setClickable(true);
        // Fires only for taps outside the panel, because the clickable panel consumes taps inside
        // it.
        overlay.setOnClickListener(v -> close(activity, callback));
        overlay.setFocusableInTouchMode(true);
        // Both the down and up events of the back key are consumed, but close runs only on
        // release, so one press closes once.
        overlay.setOnKeyListener((bv, kc, e) -> {
            if (kc == KeyEvent.KEYCODE_BACK) {
                if (e.getAction() == KeyEvent.ACTION_UP) close(activity, callback);
                return true;
            }
            return false;
        });
        sOverlay = overlay;

        LinearLayout panel = CrystalForestTheme.createPanel(activity);
        panel.setClickable(true);

        int screenW = activity.getResources().getDisplayMetrics().widthPixels;
        int screenH = activity.getResources().getDisplayMetrics().heightPixels;
        FrameLayout.LayoutParams panelLp =
                (FrameLayout.LayoutParams) panel.getLayoutParams();
        // Width is the smaller of 600dp and screen width minus 32dp; on a 360dp-wide screen that
        // is 328dp.
        panelLp.width = Math.min(CrystalForestTheme.dp(activity, 600),
                screenW - CrystalForestTheme.dp(activity, 32));
        // A twentieth of the screen height above and below the panel; for a 2000px-tall screen,
        // 100px each.
        int rm = screenH / 20;
        panelLp.topMargin = rm;
        panelLp.bottomMargin = rm;
        panel.setLayoutParams(panelLp);

        panel.addView(CrystalForestTheme.createHeader(activity,
                "\uD83C\uDF10 " + NativeLocalization.getString("Language"),
                v -> onCancelClicked(activity, callback, v)));

        // ---- Grid ----
        final List<FrameLayout> cards = new ArrayList<>();
        // Created before the grid because each card's click lambda captures it; it is styled and
        // attached after the scroll view.
        final TextView statusText = new TextView(activity); // needed by chooser
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(COLUMNS);
        grid.setUseDefaultMargins(false);

        for (int row = 0; row * COLUMNS < codes.size(); row++) {
            for (int col = 0; col < COLUMNS; col++) {
                int idx = row * COLUMNS + col;
                // Stops the last, partly filled row once every entry has a card; idx is a fresh
                // local per iteration, so each lambda keeps its own index.
                if (idx >= codes.size()) break;
                FrameLayout card = makeCard(activity, names.get(idx), english.get(idx));
                card.setOnClickListener(v -> {
                    String code = codes.get(idx);
                    // Tapping the card that is already selected does nothing and sends no
                    // callback.
                    if (code.equals(selected[0])) return;
                    selected[0] = code;
                    applySelection(activity, cards, statusText, codes, pending, code);
                    if (callback != null) {
                        try { callback.onAction(0, code); } catch (Exception ignored) {}
                    }
                });
                GridLayout.LayoutParams gp = new GridLayout.LayoutParams();
                // Zero width with a column weight of 1 makes the four columns share the grid width
                // equally.
                gp.width = 0;
                gp.height = CrystalForestTheme.dp(activity, 50);
                gp.columnSpec = GridLayout.spec(
                        GridLayout.UNDEFINED, 1, 1f);
                int m = CrystalForestTheme.dp(activity, 4);
                gp.setMargins(m, m, m, m);
                grid.addView(card, gp);
                cards.add(card);
            }
        }

        ScrollView scroll = new ScrollView(activity);
        scroll.addView(grid, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Weight 1 lets the scroll view take the panel's remaining height, keeping the status line
        // below it in view when the list is long.
        LinearLayout.LayoutParams scrollLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        scrollLp.topMargin = CrystalForestTheme.dp(activity, 4);
        panel.addView(scroll, scrollLp);

        // ---- Status line (no button) ----
        statusText.setGravity(Gravity.CENTER);
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        statusText.setMaxLines(2);
        LinearLayout.LayoutParams stp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        stp.topMargin = CrystalForestTheme.dp(activity, 8);
        panel.addView(statusText, stp);

        // Paints the initial selection and status text before the overlay is attached.
        applySelection(activity, cards, statusText, codes, pending, selected[0]);

        overlay.addView(panel);
        activity.addContentView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Focus is needed for the key listener above to receive the back key.
        overlay.requestFocus();

        // On API 33 and above back is also registered with the dispatcher; removeOverlay
        // unregisters it.
        if (Build.VERSION.SDK_INT >= 33) {
            sBackCallback = BackApi33.register(activity,
                    () -> close(activity, callback));
        }
    }

    public static void onCancelClicked(Activity a, LanguagePickerCallback cb, View v) {
        close(a, cb);
    }

    /**
     * Highlight the selected card and refresh the status line: pending entries get
     * a restart marker and a highlight color.
     */
    private static void applySelection(Activity activity, List<FrameLayout> cards,
            TextView status, List<String> codes, List<Boolean> pending, String sel) {
        // indexOf returns -1 for an unknown code, and max turns that into 0, highlighting system
        // default; with duplicate codes the first match wins.
        int selIdx = Math.max(0, codes.indexOf(sel));
        for (int i = 0; i < cards.size(); i++) {
            boolean on = (i == selIdx);
            FrameLayout card = cards.get(i);
            GradientDrawable bg = new GradientDrawable();
            // Selected cards use a brighter white fill (alpha 0x29) than the others (alpha 0x0D),
            // plus a thicker accent stroke.
            bg.setColor(Color.argb(on ? 0x29 : 0x0D, 255, 255, 255));
            bg.setCornerRadius(CrystalForestTheme.dp(activity, 6));
            bg.setStroke(CrystalForestTheme.dp(activity, on ? 2 : 1),
                    on ? 0xFF00F5D4 : 0xFF4B6950);
            card.setBackground(bg);
            View check = card.findViewWithTag("check");
            if (check != null) check.setVisibility(on ? View.VISIBLE : View.GONE);
        }

        // The message is the same in both cases; a pending entry only adds the ↻ prefix and
        // switches to the orange highlight color.
        boolean isPending = pending.get(selIdx);
        String msg = NativeLocalization.getString(
                "Changes take effect after you restart the game.");
        status.setText(isPending ? "\u21BB " + msg : msg);
        status.setTextColor(isPending ? 0xFFFF9F1C : 0xFFC8D5C2);
    }

    /** Primary-name TextView + English TextView, vertically stacked & centered. */
    private static FrameLayout makeCard(Activity activity, String primary, String sub) {
        FrameLayout card = new FrameLayout(activity);
        card.setClickable(true);

        LinearLayout col = LayoutFactory.createLinearLayout(
                activity, LinearLayout.VERTICAL, Gravity.CENTER);
        col.setPadding(CrystalForestTheme.dp(activity, 14), 0,
                CrystalForestTheme.dp(activity, 14), 0);

        TextView prim = new TextView(activity);
        prim.setText(primary);
        prim.setTextColor(0xFFF1FAEE);
        prim.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        // Native name is sized between 16sp and 11sp to stay on one line.
        fitOneLine(prim, 16, 11);
        col.addView(prim, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, lineHeight(activity, 22)));

        // An empty English name leaves only the native name, e.g. the system-default card when
        // systemName is missing.
        if (sub != null && !sub.isEmpty()) {
            TextView subTv = new TextView(activity);
            subTv.setText(sub);
            subTv.setTextColor(0xFFC8D5C2);
            subTv.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
            fitOneLine(subTv, 10, 8);
            LinearLayout.LayoutParams sp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, lineHeight(activity, 14));
            sp.topMargin = CrystalForestTheme.dp(activity, 2);
            col.addView(subTv, sp);
        }
        card.addView(col, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView check = new TextView(activity);
        check.setText("\u2713");
        check.setTextColor(0xFF00F5D4);
        check.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        check.setTypeface(Typeface.DEFAULT_BOLD);
        // The tag is how applySelection finds this check mark with findViewWithTag to show or hide
        // it.
        check.setTag("check");
        check.setVisibility(View.GONE);
        FrameLayout.LayoutParams cp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.TOP);
        cp.topMargin = CrystalForestTheme.dp(activity, 2);
        cp.rightMargin = CrystalForestTheme.dp(activity, 6);
        card.addView(check, cp);

        card.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    // When ClickGuard.allow rejects the touch, returning true consumes the down
                    // event, so the view's own click handling does not start, and no sound or
                    // press animation plays.
                    if (!ClickGuard.allow(v)) return true;
                    ClickSoundHelper.play();
                    v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80).start();
                } else if (ev.getAction() == MotionEvent.ACTION_UP
                        || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
                }
                // Returning false for other events passes them on to the view, which triggers the
                // card's click listener.
                return false;
            }
        });
        return card;
    }

    /**
     * On API 26+ auto-size shrinks the text in 1sp steps from maxSp down to minSp to fit; older
     * versions keep maxSp and ellipsize at the end.
     */
    private static void fitOneLine(TextView tv, int maxSp, int minSp) {
        tv.setGravity(Gravity.CENTER);
        tv.setMaxLines(1);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, maxSp);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tv.setAutoSizeTextTypeUniformWithConfiguration(
                    minSp, maxSp, 1, TypedValue.COMPLEX_UNIT_SP);
        } else {
            tv.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Auto-sizing needs a fixed view height, so a dp height is returned on API 26+; older versions
     * wrap the content.
     */
    private static int lineHeight(Activity a, int dp) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? CrystalForestTheme.dp(a, dp)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Only the dismiss path reports action 1; picking a language reports action 0 and leaves the
     * overlay open.
     */
    static void close(Activity activity, LanguagePickerCallback callback) {
        dismiss(activity);
        if (callback != null) {
            try { callback.onAction(1, ""); } catch (Exception ignored) {}
        }
    }

    /**
     * Can be called repeatedly; with no overlay it only clears the back registration.
     */
    public static void removeOverlay(Activity activity) {
        if (sOverlay != null) {
            ViewGroup vp = (ViewGroup) sOverlay.getParent();
            if (vp != null) vp.removeView(sOverlay);
            sOverlay = null;
        }
        // If activity is null the registration is not unregistered, but the field is still
        // cleared.
        if (sBackCallback != null && activity != null
                && Build.VERSION.SDK_INT >= 33) {
            BackApi33.unregister(activity, sBackCallback);
        }
        sBackCallback = null;
    }

    public static void dismiss(final Activity activity) {
        // View removal has to happen on the UI thread.
        Runnable r = () -> removeOverlay(activity);
        // On the main thread removal runs inline, so showPickerNow's dismiss finishes before the
        // new overlay is built.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else if (activity != null) activity.runOnUiThread(r);
    }

    @TargetApi(33)
    public static final class BackApi33 {
        private BackApi33() {}
        /**
         * Registers at default priority and returns the callback so unregister can later remove
         * the same instance.
         */
        public static Object register(Activity a, Runnable action) {
            OnBackInvokedCallback cb = action::run;
            OnBackInvokedDispatcher d = a.getOnBackInvokedDispatcher();
            d.registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    cb);
            return cb;
        }
        public static void unregister(Activity a, Object cb) {
            OnBackInvokedDispatcher d = a.getOnBackInvokedDispatcher();
            d.unregisterOnBackInvokedCallback((OnBackInvokedCallback) cb);
        }
    }
}
