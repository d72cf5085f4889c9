/*
 * Builds and drives a full-screen native overlay that pairs a web map page in a WebView with a
 * native side panel for picking an area, paying coins and following generation and import. Host
 * code calls show to build the views once, pushes JSON state through setState, which renderState
 * maps onto the panel's labels, status card and action button, and calls dismiss to tear
 * everything down. User taps and messages posted by the page go out as JSON through one registered
 * callback, while sendToPage passes JSON into page script. Views and flags sit in static fields,
 * and the view work is posted to the main thread. A 15-second timer and WebView error reports
 * switch the map pane between loading, loaded and failed.
 */
package com.mellevan.bridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


import org.json.JSONObject;

public class GeoWorldHelper {
    private static final String PAGE_URL = "https://www.mapworlds.example/geoworld/index.html";
    /**
     * Grace period for the page to report mapLoaded; if it does not, the failure box is shown
     * instead of the spinner.
     */
    private static final long MAP_LOAD_TIMEOUT_MS = 15000;
    /**
     * Main-looper handler used to move work from any thread (setState, sendToPage, page messages)
     * onto the UI thread, and to schedule the load timeout.
     */
    private static final Handler sMain = new Handler(Looper.getMainLooper());

    /**
     * View references set while the overlay is built and cleared in doDismiss, so a null sOverlay
     * means no overlay is showing.
     */
    private static FrameLayout sOverlay, sProgressBar, sLoadingView, sMapPane;
    private static WebView sWebView;
    private static TextView sCoinLabel, sPriceLabel, sTipLabel;
    private static LinearLayout sStatusCard, sLoadingBox, sFailBox;
    private static ProgressBar sStatusSpin;
    private static TextView sStatusTitle, sStatusDetail;
    private static Button sCtaBtn;
    /**
     * Receiver for every outgoing event, both native button taps and page messages; it is kept
     * only while the overlay exists.
     */
    private static GeoWorldCallback sCallback;
    /**
     * Action string the bottom button sends, chosen by renderState for the current mode; null
     * makes the button do nothing.
     */
    private static String sCtaAction;
    /**
     * Becomes true once the page reports mapLoaded; the timeout and the failure path read it to
     * decide whether to show the failure box.
     */
    private static boolean sMapLoaded;
    /**
     * The one pending timeout runnable, kept so it can be cancelled before a new one is scheduled
     * or once the map loads.
     */
    private static Runnable sLoadTimeout;

    public interface GeoWorldCallback {
        /**
         * In this file the first argument is always 0, and the second is a JSON object string,
         * either built by emitUi or passed on from the page.
         */
        void onAction(int nothing, String json);
    }

    /** Shows the map overlay; the work is posted to the UI thread. */
    @SuppressLint("SetJavaScriptEnabled")
    public static void show(Activity activity, GeoWorldCallback cb) {
        // The build runs inside doShowOverlay, which returns at once if an overlay already exists,
        // so repeated calls add no second overlay.
        activity.runOnUiThread(() -> doShowOverlay(cb, activity));
    }

    /** setState with JSON string; can be called from any thread. */
    public static void setState(String json) {
        // Posting keeps the view updates on the main thread; if the overlay is gone by the time
        // the post runs, the state is dropped.
        sMain.post(() -> doSetState(json));
    }

    public static void dismiss(Activity activity) {
        activity.runOnUiThread(() -> doDismiss());
    }

    /** Button clicks */
    private static void onGenerateClicked(View v) {
        // Modes with no available action leave sCtaAction null, so a tap on a disabled or idle
        // button sends nothing.
        if (sCtaAction == null) return;
        ClickSoundHelper.play();
        emitUi(sCtaAction);
    }

    private static void onCoinsClicked(View v) {
        ClickSoundHelper.play();
        // Emitted as {"type":"coinsTap"} for the host to react to; the panel itself changes
        // nothing.
        emitUi("coinsTap");
    }

    private static void onCloseClicked(View v) {
        ClickSoundHelper.play();
        emitUi("close");
    }

    private static void onRetryClicked(View v) {
        ClickSoundHelper.play();
        // Only the map is reloaded; the panel and its current state stay as they are.
        retryMap();
    }

    private static void onFailCloseClicked(View v) {
        ClickSoundHelper.play();
        emitUi("close");
    }

    // --- Build overlay content ---

    private static void doShowOverlay(final GeoWorldCallback cb, final Activity act) {
        // Guards against a second overlay; the callback passed on such a call is ignored, and the
        // first one stays registered.
        if (sOverlay != null) return;
        sCallback = cb;

        FrameLayout overlay = new FrameLayout(act);
        overlay.setBackgroundColor(UiThemeTokens.Colors.NativeOverlay);
        // A clickable full-screen layer consumes touches, so taps outside the card do not reach
        // the activity content beneath.
        overlay.setClickable(true);
        sOverlay = overlay;

        LinearLayout root = LayoutFactory.createLinearLayout(act, LinearLayout.HORIZONTAL);
        GradientDrawable rbgd = new GradientDrawable();
        rbgd.setColor(0xF21A2A1C);
        CrystalForestTheme.roundAndStroke(rbgd, CrystalForestTheme.dp(act, 8), act, 2, 0xFF4B6950);
        root.setBackground(rbgd);
        root.setClickable(true);
        // Clipping to the rounded outline keeps the WebView's corners inside the card's 8 dp
        // radius.
        root.setClipToOutline(true);

        DisplayMetrics dm = act.getResources().getDisplayMetrics();
        // The card takes 92% of the screen width and 88% of its height, for example 1840 × 950 px
        // on a 2000 × 1080 px display.
        int rw = (int)(dm.widthPixels * 0.92f);
        int rh = (int)(dm.heightPixels * 0.88f);
        FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(rw, rh);
        rlp.gravity = Gravity.CENTER;
        overlay.addView(root, rlp);

        // A transparent view of the same size carrying the same stroke is added after root, so it
        // draws on top and the border stays visible over the map content.
        View rbdr = new View(act);
        GradientDrawable bgd = new GradientDrawable();
        bgd.setColor(0x00000000);
        CrystalForestTheme.roundAndStroke(bgd, CrystalForestTheme.dp(act, 8), act, 2, 0xFF4B6950);
        rbdr.setBackground(bgd);
        FrameLayout.LayoutParams blp = new FrameLayout.LayoutParams(rw, rh);
        blp.gravity = Gravity.CENTER;
        overlay.addView(rbdr, blp);

        FrameLayout mapPane = new FrameLayout(act);
        // Width 0 with weight 0.62 gives the map about 62% of the card width, and the panel's
        // weight 0.38 takes the rest beside the 2 dp divider.
        LinearLayout.LayoutParams mplp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.62f);
        root.addView(mapPane, mplp);
        sMapPane = mapPane;

        // sMapPane must be assigned before this call, since buildWebView adds the WebView into it.
        buildWebView(act);
        FrameLayout loading = buildLoadingOverlay(act);
        sLoadingView = loading;
        mapPane.addView(loading, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView closeBtn = new TextView(act);
        closeBtn.setText("✕");
        closeBtn.setTextColor(0xFF00F5D4);
        closeBtn.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
        closeBtn.setTextSize(16);
        closeBtn.setGravity(Gravity.CENTER);
        GradientDrawable cb2 = new GradientDrawable();
        cb2.setColor(0x59233226);
        CrystalForestTheme.roundAndStroke(cb2, CrystalForestTheme.dp(act, 8), act, 1, 0xFF4B6950);
        closeBtn.setBackground(cb2);
        closeBtn.setOnClickListener(v -> onCloseClicked(v));
        // Registers the close button with NativeBack as its back target.
        NativeBack.markBackTarget(closeBtn);
        FrameLayout.LayoutParams clp = new FrameLayout.LayoutParams(
                CrystalForestTheme.dp(act, 34), CrystalForestTheme.dp(act, 34));
        clp.leftMargin = CrystalForestTheme.dp(act, 10);
        clp.topMargin = CrystalForestTheme.dp(act, 10);
        mapPane.addView(closeBtn, clp);

        View div = new View(act);
        div.setBackgroundColor(0xFF4B6950);
        root.addView(div, new LinearLayout.LayoutParams(CrystalForestTheme.dp(act, 2), ViewGroup.LayoutParams.MATCH_PARENT));

        View panel = buildRightPanel(act);
        root.addView(panel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.38f));

        // The overlay is attached above the activity's existing content rather than replacing it.
        act.addContentView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The timeout is started before loadUrl so even a load that never calls back ends in the
        // failure box.
        showLoading();
        sWebView.loadUrl(PAGE_URL);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private static void buildWebView(final Activity act) {
        WebView wv = new WebView(act);
        wv.setBackgroundColor(0xF21A2A1C);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setDomStorageEnabled(true);
        // Exposes PageBridge to page script as window.GeoWorldAndroid; its postMessage is how the
        // page reports mapLoaded and user actions.
        wv.addJavascriptInterface(new PageBridge(), "GeoWorldAndroid");
        wv.setWebViewClient(new GeoWorldWebViewClient());
        sWebView = wv;
        // Index 0 puts the WebView beneath the loading layer and the close button, which retryMap
        // depends on when it rebuilds the WebView in place.
        sMapPane.addView(wv, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static FrameLayout buildLoadingOverlay(final Activity act) {
        FrameLayout loading = new FrameLayout(act);
        loading.setBackgroundColor(0xF21A2A1C);
        // Clickable so that, while loading or failed, touches do not fall through to the map
        // underneath.
        loading.setClickable(true);

        LinearLayout lbox = new LinearLayout(act);
        lbox.setOrientation(LinearLayout.VERTICAL);
        lbox.setGravity(Gravity.CENTER_HORIZONTAL);
        sLoadingBox = lbox;

        ProgressBar sp = new ProgressBar(act);
        sp.getIndeterminateDrawable().setColorFilter(0xFF00F5D4, PorterDuff.Mode.SRC_IN);
        lbox.addView(sp, new LinearLayout.LayoutParams(CrystalForestTheme.dp(act, 36), CrystalForestTheme.dp(act, 36)));

        TextView ll = new TextView(act);
        ll.setText(NativeLocalization.getString("Loading map..."));
        ll.setTextColor(0xFFC8D5C2);
        ll.setTextSize(13);
        LinearLayout.LayoutParams ll2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll2.topMargin = CrystalForestTheme.dp(act, 10);
        ll2.gravity = Gravity.CENTER_HORIZONTAL;
        lbox.addView(ll, ll2);
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fl.gravity = Gravity.CENTER;
        loading.addView(lbox, fl);

        LinearLayout fbox = new LinearLayout(act);
        fbox.setOrientation(LinearLayout.VERTICAL);
        fbox.setGravity(Gravity.CENTER_HORIZONTAL);
        // Hidden at first; showLoading and doShowLoadFail flip between this box and the spinner
        // box.
        fbox.setVisibility(View.GONE);
        sFailBox = fbox;

        TextView ft = new TextView(act);
        ft.setText(NativeLocalization.getString("Map failed to load"));
        ft.setTextColor(0xFFFF9F1C);
        ft.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
        ft.setTextSize(13);
        fbox.addView(ft);

        LinearLayout btnRow = new LinearLayout(act);
        btnRow.setOrientation(LinearLayout.HORIZONTAL);
        Button retry = CrystalForestTheme.createButton(act, NativeLocalization.getString("Retry"));
        retry.setOnClickListener(v -> onRetryClicked(v));
        Button fclose = CrystalForestTheme.createButton(act, NativeLocalization.getString("Close"));
        fclose.setOnClickListener(v -> onFailCloseClicked(v));
        // Marks the failure box's Close button for NativeBack as well.
        NativeBack.markBackTarget(fclose);
        LinearLayout.LayoutParams rbp = new LinearLayout.LayoutParams(CrystalForestTheme.dp(act, 100), CrystalForestTheme.dp(act, 36));
        LinearLayout.LayoutParams cbp = new LinearLayout.LayoutParams(CrystalForestTheme.dp(act, 100), CrystalForestTheme.dp(act, 36));
        cbp.leftMargin = CrystalForestTheme.dp(act, 10);
        btnRow.addView(retry, rbp);
        btnRow.addView(fclose, cbp);
        LinearLayout.LayoutParams browp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        browp.topMargin = CrystalForestTheme.dp(act, 12);
        fbox.addView(btnRow, browp);

        FrameLayout.LayoutParams ffl = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ffl.gravity = Gravity.CENTER;
        loading.addView(fbox, ffl);

        return loading;
    }

    private static View buildRightPanel(final Activity act) {
        LinearLayout panel = LayoutFactory.createLinearLayout(act, LinearLayout.VERTICAL);
        panel.setPadding(CrystalForestTheme.dp(act, 14), CrystalForestTheme.dp(act, 12),
                CrystalForestTheme.dp(act, 14), CrystalForestTheme.dp(act, 12));

        LinearLayout header = LayoutFactory.row(act, LinearLayout.HORIZONTAL, Gravity.CENTER_VERTICAL);

        TextView title = new TextView(act);
        title.setText(NativeLocalization.getString("Real World Map"));
        title.setTextColor(0xFF00F5D4);
        title.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
        title.setTextSize(15);
        title.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(title);

        sCoinLabel = new TextView(act);
        // Placeholder until the first setState supplies a coin count.
        sCoinLabel.setText("–");
        sCoinLabel.setTextColor(0xFFFFD700);
        sCoinLabel.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
        sCoinLabel.setTextSize(13);
        CrystalForestTheme.attachCoinIcon(sCoinLabel);
        TextView plus = new TextView(act);
        plus.setText("+");
        plus.setTextColor(Color.argb(255, 11, 61, 31));
        plus.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
        plus.setTextSize(14);
        plus.setGravity(Gravity.CENTER);
        GradientDrawable pgd = new GradientDrawable();
        pgd.setShape(GradientDrawable.OVAL);
        pgd.setColor(0xFF22C45E);
        plus.setBackground(pgd);

        LinearLayout coinCell = LayoutFactory.row(act, LinearLayout.HORIZONTAL, Gravity.CENTER_VERTICAL);
        GradientDrawable cgd = new GradientDrawable();
        cgd.setColor(0x14FFFFFF);
        cgd.setStroke(CrystalForestTheme.dp(act, 1), 0x2EFFFFFF);
        cgd.setCornerRadius(CrystalForestTheme.dp(act, 16));
        coinCell.setBackground(cgd);
        coinCell.setPadding(CrystalForestTheme.dp(act, 10), CrystalForestTheme.dp(act, 6),
                CrystalForestTheme.dp(act, 6), CrystalForestTheme.dp(act, 6));
        coinCell.setOnClickListener(v -> onCoinsClicked(v));
        coinCell.addView(sCoinLabel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams plusLp = new LinearLayout.LayoutParams(
                CrystalForestTheme.dp(act, 20), CrystalForestTheme.dp(act, 20));
        plusLp.leftMargin = CrystalForestTheme.dp(act, 6);
        plusLp.gravity = Gravity.CENTER_VERTICAL;
        coinCell.addView(plus, plusLp);
        header.addView(coinCell);
        panel.addView(header);

        panel.addView(makeKvRow(act, NativeLocalization.getString("Area"), "500 \u00d7 500 m", false, 12));
        // Only this row passes gold=true, so it becomes sPriceLabel; its 200 is replaced by the
        // price from each state.
        panel.addView(makeKvRow(act, NativeLocalization.getString("Price"), "200", true, 7));

        sTipLabel = new TextView(act);
        sTipLabel.setTextColor(0xFFC8D5C2);
        sTipLabel.setTextSize(11);
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tlp.topMargin = CrystalForestTheme.dp(act, 10);
        panel.addView(sTipLabel, tlp);

        sStatusCard = new LinearLayout(act);
        sStatusCard.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable sgd = new GradientDrawable();
        sgd.setColor(0x59233226);
        CrystalForestTheme.roundAndStroke(sgd, CrystalForestTheme.dp(act, 8), act, 1, 0xFF4B6950);
        sStatusCard.setBackground(sgd);
        sStatusCard.setPadding(CrystalForestTheme.dp(act, 10), CrystalForestTheme.dp(act, 9),
                CrystalForestTheme.dp(act, 10), CrystalForestTheme.dp(act, 9));

        LinearLayout srow = LayoutFactory.row(act, LinearLayout.HORIZONTAL, Gravity.CENTER_VERTICAL);
        sStatusSpin = new ProgressBar(act);
        sStatusSpin.getIndeterminateDrawable().setColorFilter(0xFF00F5D4, PorterDuff.Mode.SRC_IN);
        LinearLayout.LayoutParams srlp = new LinearLayout.LayoutParams(
                CrystalForestTheme.dp(act, 14), CrystalForestTheme.dp(act, 14));
        srlp.rightMargin = CrystalForestTheme.dp(act, 7);
        srow.addView(sStatusSpin, srlp);
        sStatusTitle = new TextView(act);
        sStatusTitle.setTextColor(0xFFF1FAEE);
        sStatusTitle.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
        sStatusTitle.setTextSize(12.5f);
        sStatusTitle.setSingleLine(true);
        sStatusTitle.setEllipsize(TextUtils.TruncateAt.END);
        srow.addView(sStatusTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sStatusCard.addView(srow);

        sStatusDetail = new TextView(act);
        sStatusDetail.setTextColor(0xFFC8D5C2);
        sStatusDetail.setTextSize(11);
        LinearLayout.LayoutParams sdlp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sdlp.topMargin = CrystalForestTheme.dp(act, 5);
        sStatusCard.addView(sStatusDetail, sdlp);

        sProgressBar = CrystalForestTheme.createProgressBar(act);
        LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, CrystalForestTheme.dp(act, 6));
        plp.topMargin = CrystalForestTheme.dp(act, 7);
        sStatusCard.addView(sProgressBar, plp);

        LinearLayout.LayoutParams scard = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scard.topMargin = CrystalForestTheme.dp(act, 10);
        panel.addView(sStatusCard, scard);

        View sp = new View(act);
        // A zero-height view with weight 1 takes the leftover vertical space, pushing the action
        // button to the bottom of the panel.
        panel.addView(sp, new LinearLayout.LayoutParams(0, 0, 1));

        sCtaBtn = CrystalForestTheme.createButton(act, NativeLocalization.getString("Generate"));
        sCtaBtn.setOnClickListener(v -> onGenerateClicked(v));
        panel.addView(sCtaBtn, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, CrystalForestTheme.dp(act, 42)));

        return panel;
    }

    /**
     * Builds a label–value row with the given top margin in dp; a gold row is bold in gold, gets a
     * coin icon and is stored as sPriceLabel.
     */
    private static View makeKvRow(final Activity act, String k, String v, boolean gold, int mTop) {
        LinearLayout row = LayoutFactory.createLinearLayout(act, LinearLayout.HORIZONTAL);
        TextView kt = new TextView(act);
        kt.setText(k);
        kt.setTextColor(0xFFC8D5C2);
        kt.setTextSize(12);
        kt.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(kt);

        TextView tv = new TextView(act);
        tv.setText(v);
        tv.setTextColor(gold ? 0xFFFFD700 : 0xFFF1FAEE);
        tv.setTypeface(CrystalForestTheme.MONO_FONT, gold ? Typeface.BOLD : Typeface.NORMAL);
        tv.setTextSize(12);
        row.addView(tv);

        if (gold) {
            sPriceLabel = tv;
            CrystalForestTheme.attachCoinIcon(tv);
        }

        LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp.topMargin = CrystalForestTheme.dp(act, mTop);
        row.setLayoutParams(rlp);
        return row;
    }

    // --- State bridging ---

    private static void doSetState(String json) {
        // Invalid JSON is swallowed below, so a bad state string leaves the panel showing its
        // previous state.
        if (sOverlay == null || json == null) return;
        try {
            renderState(new JSONObject(json));
        } catch (Exception ignored) {}
    }

    private static void renderState(final JSONObject s) {
        // Checked because dismiss may have cleared the views before a posted state runs.
        if (sCtaBtn == null) return;
        String mode = s.optString("mode", "idle");
        long coins = s.optLong("coins", 0);
        int price = s.optInt("price", 200);
        // A missing, zero or negative price falls back to 200, for example price -5 renders as 200
        // in the label and in the button text.
        if (price <= 0) price = 200;
        long queuePosition = s.optLong("queuePosition", 0);
        long daysLeft = s.optLong("daysLeft", 0);
        int progress = s.optInt("progress", 0);
        String errorMsg = s.optString("error", "");
        String selName = s.optString("selName", "");
        boolean canGenerate = s.optBoolean("canGenerate", false);

        String statusTitle = "", statusDetail = "";
        int statusDetailColor = 0xFFC8D5C2;
        boolean statusCardVisible = true, showProgress = false, spinVisible = true;
        boolean ctaCoinSuffix = true;
        String ctaTitle = NativeLocalization.getString("Generate");
        String tip = NativeLocalization.getString("Tap the map to pick a location. A 500m area centered there will be generated.");
        // Reset on every render so an action left over from an earlier mode never stays active;
        // only the cases below set it again.
        sCtaAction = null;

        sCoinLabel.setText(String.valueOf(coins));
        CrystalForestTheme.attachCoinIcon(sCoinLabel);
        sPriceLabel.setText(String.valueOf(price));
        CrystalForestTheme.attachCoinIcon(sPriceLabel);

        final String safeNote = NativeLocalization.getString("Progress updates automatically. You can close this window and come back later.");

        // Each mode sets what the status card shows and whether the button is active. idle,
        // running, queued, importing and unknown modes force it off; picked and done force it on;
        // imported, failed and nocoins keep canGenerate from the state and send generate only when
        // it is true.
        switch (mode) {
            case "idle":
                statusCardVisible = false;
                spinVisible = false;
                canGenerate = false;
                break;
            case "picked":
                statusCardVisible = false;
                spinVisible = false;
                tip = selName.isEmpty() ? NativeLocalization.getString("Ready. Tap Generate to start.")
                        : String.format(NativeLocalization.getString("Selected \"%@\". Tap Generate to start.").replace("%@", "%s"), selName);
                canGenerate = true;
                sCtaAction = "generate";
                break;
            case "running":
                statusTitle = NativeLocalization.getString("Generating...");
                int stage = s.optInt("stage", 0);
                String stageText;
                // Stages map to labels: 0 or below Preparing, 1–3 Fetching, 4–6 Building, 7 and
                // above Uploading.
                if (stage <= 0) stageText = NativeLocalization.getString("Preparing...");
                else if (stage <= 3) stageText = NativeLocalization.getString("Fetching map data...");
                else if (stage <= 6) stageText = NativeLocalization.getString("Building world...");
                else stageText = NativeLocalization.getString("Uploading...");
                // The counter is added only for stages 1–7, so stage 2 shows "Fetching map data...
                // (2/7)" while stage 9 shows just "Uploading...".
                if (stage >= 1 && stage <= 7) stageText += " (" + stage + "/7)";
                statusDetail = stageText + "\n" + safeNote;
                canGenerate = false;
                break;
            case "queued":
                statusTitle = NativeLocalization.getString("In queue");
                statusDetail = NativeLocalization.getString("Position in queue") + ": " + queuePosition + "\n" + safeNote;
                canGenerate = false;
                break;
            case "done":
                statusTitle = NativeLocalization.getString("Your world is ready!");
                // The %ld placeholder becomes %d and daysLeft is narrowed to int to match it, so
                // daysLeft 3 yields "… in 3 day(s) …".
                statusDetail = String.format(NativeLocalization.getString("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.").replace("%ld", "%d"), (int)daysLeft);
                statusDetailColor = 0xFFFF9F1C;
                spinVisible = false;
                ctaTitle = NativeLocalization.getString("Download & Import");
                canGenerate = true;
                sCtaAction = "download";
                // The download button shows no price, since ctaCoinSuffix false skips the coin
                // text below.
                ctaCoinSuffix = false;
                break;
            case "importing":
                String importPhase = s.optString("importPhase", "");
                // An unknown or missing importPhase leaves the detail text empty while the title
                // still reads Importing.
                if ("downloading".equals(importPhase)) statusDetail = NativeLocalization.getString("Downloading...");
                else if ("extracting".equals(importPhase)) statusDetail = NativeLocalization.getString("Extracting...");
                else if ("converting".equals(importPhase)) statusDetail = NativeLocalization.getString("Converting...");
                statusTitle = NativeLocalization.getString("Importing...");
                statusDetailColor = 0xFFC8D5C2;
                showProgress = true;
                canGenerate = false;
                break;
            case "imported":
                statusTitle = NativeLocalization.getString("Imported!");
                statusDetail = NativeLocalization.getString("Check your worlds list.");
                spinVisible = false;
                sCtaAction = canGenerate ? "generate" : null;
                if (canGenerate) tip = NativeLocalization.getString("Ready. Tap Generate to start.");
                break;
            case "failed":
                statusTitle = NativeLocalization.getString("Generation failed");
                // With an error message of "Timeout" the detail reads "Timeout · Coins refunded";
                // with none, just "Coins refunded".
                statusDetail = errorMsg.isEmpty() ? NativeLocalization.getString("Coins refunded") : errorMsg + " \u00b7 " + NativeLocalization.getString("Coins refunded");
                statusDetailColor = 0xFFFF6B6B;
                spinVisible = false;
                sCtaAction = canGenerate ? "generate" : null;
                if (canGenerate) tip = NativeLocalization.getString("Ready. Tap Generate to start.");
                break;
            case "nocoins":
                statusTitle = NativeLocalization.getString("Not enough coins");
                statusDetail = NativeLocalization.getString("Get more coins and try again.");
                spinVisible = false;
                sCtaAction = canGenerate ? "generate" : null;
                break;
            default:
                spinVisible = false;
                canGenerate = false;
                break;
        }

        sStatusCard.setVisibility(statusCardVisible ? View.VISIBLE : View.GONE);
        sStatusSpin.setVisibility(spinVisible ? View.VISIBLE : View.GONE);
        sStatusTitle.setText(statusTitle);
        sStatusDetail.setText(statusDetail);
        sStatusDetail.setTextColor(statusDetailColor);
        sProgressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        // progress is read as a percentage, so 45 sets the bar to 0.45; the bar is only updated
        // while it is visible.
        if (showProgress) CrystalForestTheme.setProgress(sProgressBar, progress / 100f);
        sTipLabel.setText(tip);

        if (ctaCoinSuffix) {
            // The price is appended as "(§200)" and passed with the button's text size to
            // withInlineCoin.
            sCtaBtn.setText(CrystalForestTheme.withInlineCoin(sCtaBtn.getContext(),
                    ctaTitle + " (\u00a7" + price + ")", (int)sCtaBtn.getTextSize()));
        } else {
            sCtaBtn.setText(ctaTitle);
        }
        sCtaBtn.setEnabled(canGenerate);
        // A disabled button is dimmed to 45% opacity as well as made unclickable.
        sCtaBtn.setAlpha(canGenerate ? 1f : 0.45f);
    }

    // --- Loading / fail overlay ---

    private static void showLoading() {
        // Cleared first so a mapLoaded from the page being replaced cannot keep the new timeout
        // from showing the failure box.
        sMapLoaded = false;
        if (sLoadingView == null) return;
        sLoadingView.setVisibility(View.VISIBLE);
        sLoadingBox.setVisibility(View.VISIBLE);
        sFailBox.setVisibility(View.GONE);

        // Cancels any earlier timeout so only one is ever pending, for example after a retry.
        if (sLoadTimeout != null) sMain.removeCallbacks(sLoadTimeout);
        sLoadTimeout = () -> {
            // When it fires after 15 s, the unforced failure path does nothing if the map loaded
            // in the meantime.
            if (!sMapLoaded) showLoadFail(false);
        };
        sMain.postDelayed(sLoadTimeout, MAP_LOAD_TIMEOUT_MS);
    }

    private static void showLoadFail(boolean force) {
        // Posted because WebView error callbacks and the timeout reach this path from other code,
        // and the views must change on the main thread.
        sMain.post(() -> doShowLoadFail(force));
    }

    private static void doShowLoadFail(boolean force) {
        // force is true for WebView error reports, which show the failure box even after
        // mapLoaded; the timeout passes false and is ignored once the map has loaded.
        if (sOverlay == null || (sMapLoaded && !force)) return;
        // Marks the map not loaded again until a new load reports success.
        sMapLoaded = false;
        if (sLoadTimeout != null) {
            sMain.removeCallbacks(sLoadTimeout);
            sLoadTimeout = null;
        }
        if (sLoadingView != null) {
            sLoadingView.setVisibility(View.VISIBLE);
            sLoadingBox.setVisibility(View.GONE);
            sFailBox.setVisibility(View.VISIBLE);
        }
    }

    private static void retryMap() {
        // The old WebView is removed and destroyed rather than reloaded; if the render process
        // died it was already cleared, and this step is skipped.
        if (sWebView != null && sMapPane != null) {
            sMapPane.removeView(sWebView);
            sWebView.destroy();
            sWebView = null;
        }
        if (sMapPane == null) return;
        // The map pane's context is the activity the overlay was built with, so the new WebView
        // gets the same activity.
        buildWebView((Activity) sMapPane.getContext());
        showLoading();
        sWebView.loadUrl(PAGE_URL);
    }

    private static void doDismiss() {
        if (sOverlay == null) return;
        if (sLoadTimeout != null) {
            sMain.removeCallbacks(sLoadTimeout);
            sLoadTimeout = null;
        }
        if (sWebView != null) {
            // Blank page first, then the JavaScript interface is removed, so the page can no
            // longer reach PageBridge before destroy.
            sWebView.loadUrl("about:blank");
            sWebView.removeJavascriptInterface("GeoWorldAndroid");
            sWebView.destroy();
            sWebView = null;
        }
        ViewGroup parent = (ViewGroup) sOverlay.getParent();
        if (parent != null) parent.removeView(sOverlay);

        // Clearing every reference lets the next show build from scratch and turns later setState,
        // sendToPage and button calls into no-ops.
        sOverlay = null;
        sCallback = null;
        sCoinLabel = sPriceLabel = sTipLabel = null;
        sStatusCard = null;
        sStatusSpin = null;
        sStatusTitle = sStatusDetail = null;
        sProgressBar = null;
        sCtaBtn = null;
        sCtaAction = null;
        sLoadingView = null;
        sLoadingBox = sFailBox = null;
        sMapPane = null;
        sMapLoaded = false;
    }

    private static void emitUi(String type) {
        if (sCallback == null) return;
        // The type is inserted as-is into the JSON text; in this file it is always one of
        // generate, download, coinsTap or close.
        String json = "{\"type\":\"" + type + "\"}";
        sCallback.onAction(0, json);
    }

    /** Send JSON string to page via evaluateJavascript */
    public static void sendToPage(String json) {
        sMain.post(() -> doSendToPage(json));
    }

    private static void doSendToPage(String json) {
        if (sWebView == null || json == null) return;
        // quote turns the JSON into a JavaScript string literal, and the __gwNative check makes
        // the call do nothing if the page has not defined its handler.
        String js = "window.__gwNative && window.__gwNative(" + org.json.JSONObject.quote(json) + ")";
        sWebView.evaluateJavascript(js, null);
    }

    public static class PageBridge {
        @JavascriptInterface
        public void postMessage(String json) {
            if (json == null) return;
            try {
                JSONObject o = new JSONObject(json);
                if ("mapLoaded".equals(o.optString("type"))) {
                    // mapLoaded is handled natively on the main thread and not forwarded; any
                    // other message, including one that fails to parse, is passed to the callback
                    // as it came.
                    sMain.post(() -> doMapLoaded());
                    return;
                }
            } catch (Exception ignored) {}
            // Read once into a local so the null check and the call see the same callback even if
            // dismiss clears it meanwhile.
            GeoWorldCallback c = sCallback;
            if (c != null) c.onAction(0, json);
        }
        private static void doMapLoaded() {
            // Setting the flag and removing the timeout means the 15 s check can no longer show
            // the failure box for this load.
            sMapLoaded = true;
            if (sLoadTimeout != null) {
                sMain.removeCallbacks(sLoadTimeout);
                sLoadTimeout = null;
            }
            if (sLoadingView != null) {
                sLoadingView.setVisibility(View.GONE);
            }
        }
    }

    // --- Accessors ---

    public static void onMapLoadFailed() {
        // Forced, so a main-frame error or a crashed renderer shows the failure box even after the
        // map had loaded.
        showLoadFail(true);
    }

    public static void markMapLoaded() {
        // Sets the flag only; the loading layer stays up and the pending timeout is not removed,
        // though it will find the flag set and do nothing.
        sMapLoaded = true;
    }

    public static void clearWebView() {
        // Drops the reference only; destroying the WebView and removing it from the pane is left
        // to the caller, as GeoWorldWebViewClient does.
        sWebView = null;
    }

    public static FrameLayout getMapPane() {
        return sMapPane;
    }

    public static FrameLayout getLoadingView() {
        return sLoadingView;
    }

    public static WebView getWebView() {
        return sWebView;
    }

    public static Handler getMainHandler() {
        return sMain;
    }

    public static Runnable getLoadTimeout() {
        return sLoadTimeout;
    }

    public static void clearLoadTimeout() {
        // Forgets the runnable without removing it from the handler.
        sLoadTimeout = null;
    }

    public static GeoWorldCallback getCallback() {
        return sCallback;
    }
}
