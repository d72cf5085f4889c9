/*
 * Builds and manages one full-screen coin store overlay on the activity's content view: a left
 * card with five coin packs, an optional remove-ads purchase, a rewarded-video button and a
 * restore link, beside a right card made by VideoRewardPanel. Each user choice goes out through
 * CoinStoreCallback.onAction as a numeric code: 0 video, 1 purchase with a pack index, 2 restore,
 * 3 close. The static fields hold the views of the dialog now shown, so the update methods can
 * post changes to the main thread later; show first calls dismiss, and dismiss nulls them all.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class CoinStoreDialogHelper {

    /**
     * Receives the action codes this class sends; data is the pack index string for action 1 and
     * null otherwise.
     */
    public interface CoinStoreCallback {
        void onAction(int action, String data);
    }

    private static FrameLayout sOverlay;
    /**
     * Cleared by dismiss, so handlers that close the dialog copy it into a local first.
     */
    private static CoinStoreCallback sCallback;
    private static Activity sActivity;
    /**
     * Main-looper handler for the update methods, so they touch views only on the UI thread
     * whichever thread calls them.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private static TextView sCoinBadge;
    private static Button sVideoButton;
    private static Button sRemoveAdsButton;
    /**
     * dismiss replaces this with a new empty array, and resetButtonStates skips the null slots.
     */
    private static Button[] sCoinPackButtons = new Button[5]; // 0-4 对应 pack index 1-5

    /**
     * Null prices fall back to fixed labels; coins seeds the badge and rewardedReady sets the
     * starting video button state. All building happens inside runOnUiThread, so callers need not
     * be on the UI thread.
     */
    public static void show(final Activity activity, int coins, boolean adsRemoved,
                            boolean rewardedReady, String price100, String price500,
                            String price2000, String price6000, String price20000,
                            String priceRemoveAds, CoinStoreCallback callback) {
        activity.runOnUiThread(() -> {
            // Removes any overlay still showing so repeated calls don't stack two stores; on the
            // UI thread this runs at once, before the fields below are set.
            dismiss(activity);

            sCallback = callback;
            sActivity = activity;

            sOverlay = CrystalForestTheme.createOverlayContainer(activity);
            // 点击遮罩空白区域 → 关闭对话框
            sOverlay.setOnClickListener(v -> {
                // Tapping the dim area reports close (3), the same as the close button; the
                // callback is captured first because dismiss nulls it.
                CoinStoreCallback cb = sCallback;
                dismiss(activity);
                if (cb != null) cb.onAction(3, null);
            });

            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int gap = CrystalForestTheme.dp(activity, 24);
            // The pair of cards spans the screen width minus dp(32), capped at dp(824), and each
            // card gets half of what remains after the gap. With a 1080 px screen where dp(32),
            // dp(824) and dp(24) come to 64, 1648 and 48 px: panelWidth = min(1016, 1648) = 1016
            // and cardWidth = (1016 - 48) / 2 = 484.
            int panelWidth = Math.min(dm.widthPixels - CrystalForestTheme.dp(activity, 32), CrystalForestTheme.dp(activity, 824));
            int cardWidth = (panelWidth - gap) / 2;

            LinearLayout splitContainer = LayoutFactory.createLinearLayout(activity, LinearLayout.HORIZONTAL, Gravity.CENTER_VERTICAL);
            FrameLayout.LayoutParams splitParams = new FrameLayout.LayoutParams(panelWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
            splitParams.gravity = android.view.Gravity.CENTER;
            splitContainer.setLayoutParams(splitParams);

            LinearLayout panel = CrystalForestTheme.createPanel(activity);
            LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(
                    cardWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            panel.setLayoutParams(leftParams);
            // An empty listener makes the card consume taps, so clicks inside it never reach the
            // overlay listener that closes the store.
            panel.setOnClickListener(v -> {});

            LinearLayout headerRow = new LinearLayout(activity);
            headerRow.setOrientation(LinearLayout.HORIZONTAL);
            headerRow.setGravity(Gravity.CENTER_VERTICAL);
            headerRow.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView titleView = new TextView(activity);
            titleView.setText(NativeLocalization.getString("Get Coins"));
            titleView.setTextColor(0xFFF1FAEE);
            titleView.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
            titleView.setTextSize(18);
            // Zero width with weight 1 lets the title take all the space left after the badge and
            // the close button.
            titleView.setLayoutParams(new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            CrystalForestTheme.attachCoinIcon(titleView);
            headerRow.addView(titleView);

            // Coin badge
            sCoinBadge = new TextView(activity);
            sCoinBadge.setText(String.valueOf(coins));
            sCoinBadge.setTextColor(0xFFF1FAEE);
            sCoinBadge.setTypeface(CrystalForestTheme.MONO_FONT, Typeface.BOLD);
            sCoinBadge.setTextSize(13);
            sCoinBadge.setGravity(Gravity.CENTER);
            GradientDrawable badgeBg = new GradientDrawable();
            badgeBg.setColor(0xFF00F5D4);
            badgeBg.setCornerRadius(CrystalForestTheme.dp(activity, 12));
            sCoinBadge.setBackground(badgeBg);
            sCoinBadge.setPadding(
                    CrystalForestTheme.dp(activity, 10),
                    CrystalForestTheme.dp(activity, 4),
                    CrystalForestTheme.dp(activity, 10),
                    CrystalForestTheme.dp(activity, 4));
            sCoinBadge.setTextColor(0xF21A2A1C);
            CrystalForestTheme.attachCoinIcon(sCoinBadge);
            headerRow.addView(sCoinBadge);

            // Close "✕"
            Button closeButton = new Button(activity);
            closeButton.setText("\u2715");
            closeButton.setTextColor(0xFFC8D5C2);
            closeButton.setTextSize(16);
            closeButton.setBackground(null);
            closeButton.setMinimumWidth(CrystalForestTheme.dp(activity, 40));
            closeButton.setMinimumHeight(CrystalForestTheme.dp(activity, 40));
            closeButton.setPadding(0, 0, 0, 0);
            closeButton.setOnClickListener(v -> onCloseClick(activity, v));
            NativeBack.markBackTarget(closeButton);
            ClickSoundHelper.attach(closeButton);
            headerRow.addView(closeButton);

            panel.addView(headerRow);

            addSpacer(panel, activity, 12);

            // Height cap for the scroll area: 70% of the screen height, e.g. 1400 px on a 2000 px
            // tall screen.
            int maxScroll = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.7);
            ScrollView scrollView = new ScrollView(activity) {
                @Override
                public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Forcing AT_MOST with the cap lets the scroll view shrink to short content
                    // but never grow past maxScroll, whatever height the parent offers; longer
                    // content scrolls.
                    int spec = MeasureSpec.makeMeasureSpec(maxScroll, MeasureSpec.AT_MOST);
                    super.onMeasure(widthMeasureSpec, spec);
                }
            };
            scrollView.setLayoutParams(new LinearLayout.LayoutParams(
                    -1, -2));
            scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Coin packs
            String[] packLabels = {
                "\uD83D\uDCB0 " + NativeLocalization.getString("100 Coins") + " — " + (price100 != null ? price100 : "$0.99"),
                "\uD83D\uDCB0 " + NativeLocalization.getString("500 Coins") + " — " + (price500 != null ? price500 : "$1.99"),
                "\uD83D\uDCB0 " + NativeLocalization.getString("2,000 Coins") + " — " + (price2000 != null ? price2000 : "$4.99"),
                "\uD83D\uDCB0 " + NativeLocalization.getString("6,000 Coins") + " — " + (price6000 != null ? price6000 : "$9.99"),
                "\uD83D\uDCB0 " + NativeLocalization.getString("20,000 Coins") + " — " + (price20000 != null ? price20000 : "$19.99")
            };

            // Pack indexes sent with action 1 run from "1" to "5" in label order; the remove-ads
            // button below sends "0".
            for (int i = 0; i < 5; i++) {
                final String packIdx = String.valueOf(i + 1);
                Button coinButton = CrystalForestTheme.createButton(activity, packLabels[i]);
                LinearLayout.LayoutParams coinLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, CrystalForestTheme.dp(activity, 48));
                coinLp.bottomMargin = CrystalForestTheme.dp(activity, 8);
                coinButton.setLayoutParams(coinLp);
                coinButton.setOnClickListener(v -> onPurchaseClick(v, packIdx));
                sCoinPackButtons[i] = coinButton;
                content.addView(coinButton);
            }

            // Divider
            View divider = new View(activity);
            divider.setBackgroundColor(0xFF4B6950);
            LinearLayout.LayoutParams divLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, CrystalForestTheme.dp(activity, 1));
            divLp.topMargin = CrystalForestTheme.dp(activity, 4);
            divLp.bottomMargin = CrystalForestTheme.dp(activity, 8);
            divider.setLayoutParams(divLp);
            content.addView(divider);

            // When ads are already removed no button is built and sRemoveAdsButton is nulled, so
            // setPurchased and resetButtonStates skip it.
            if (!adsRemoved) {
                Button removeAdsButton = CrystalForestTheme.createButton(activity,
                        "\uD83D\uDEAB " + NativeLocalization.getString("Remove Ads") + " — " + (priceRemoveAds != null ? priceRemoveAds : "$1.99"));
                LinearLayout.LayoutParams raLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, CrystalForestTheme.dp(activity, 48));
                raLp.bottomMargin = CrystalForestTheme.dp(activity, 8);
                removeAdsButton.setLayoutParams(raLp);
                removeAdsButton.setOnClickListener(v -> onPurchaseClick(v, "0"));
                sRemoveAdsButton = removeAdsButton;
                content.addView(removeAdsButton);
            } else {
                sRemoveAdsButton = null;
            }

            Button videoButton = CrystalForestTheme.createButton(activity,
                    "\uD83C\uDFAC " + NativeLocalization.getString("Watch Video") + " (+20 coins)");
            LinearLayout.LayoutParams vLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, CrystalForestTheme.dp(activity, 48));
            vLp.bottomMargin = CrystalForestTheme.dp(activity, 8);
            videoButton.setLayoutParams(vLp);
            // A disabled button ignores clicks; the 0.4 alpha is only the visual cue, and
            // setRewardedReady later changes both together.
            videoButton.setEnabled(rewardedReady);
            if (!rewardedReady) {
                videoButton.setAlpha(0.4f);
            }
            videoButton.setOnClickListener(CoinStoreDialogHelper::onVideoClick);
            sVideoButton = videoButton;
            content.addView(videoButton);

            TextView restoreView = new TextView(activity);
            restoreView.setText(NativeLocalization.getString("Restore Purchases"));
            restoreView.setTextColor(0xFFC8D5C2);
            restoreView.setTypeface(CrystalForestTheme.MONO_FONT);
            restoreView.setTextSize(12);
            restoreView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams rsLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rsLp.topMargin = CrystalForestTheme.dp(activity, 4);
            restoreView.setLayoutParams(rsLp);
            // Restore sends action 2 directly; the touch listener attached next adds the press
            // sound.
            restoreView.setOnClickListener(vv -> { if (sCallback != null) sCallback.onAction(2, null); });
            ClickSoundHelper.attach(restoreView);
            content.addView(restoreView);

            scrollView.addView(content);
            panel.addView(scrollView);

            addSpacer(panel, activity, 8);
            // 右侧视频奖励面板
            View rewardPanel = VideoRewardPanel.create(activity, callback);
            LinearLayout.LayoutParams rewardLp = new LinearLayout.LayoutParams(
                    cardWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            rewardLp.leftMargin = gap;
            rewardPanel.setLayoutParams(rewardLp);

            splitContainer.addView(panel);
            splitContainer.addView(rewardPanel);

            sOverlay.addView(splitContainer);

            ((FrameLayout) activity.findViewById(android.R.id.content)).addView(sOverlay);
        });
    }

    public static void dismiss(Activity activity) {
        // Runs at once when already on the UI thread, which show and the close handlers rely on;
        // from other threads it is queued.
        activity.runOnUiThread(() -> {
            if (sOverlay != null) {
                ((FrameLayout) activity.findViewById(android.R.id.content)).removeView(sOverlay);
                sOverlay = null;
            }
            sCallback = null;
            sActivity = null;
            sCoinBadge = null;
            sVideoButton = null;
            sRemoveAdsButton = null;
            // A fresh array drops the references to the old buttons; resetButtonStates then finds
            // only nulls until show fills it again.
            sCoinPackButtons = new Button[5];
            VideoRewardPanel.clear();
        });
    }

    // --- Dynamic updates ---

    public static void updateCoins(int coins) {
        // Posted even from the UI thread; if the store was dismissed in the meantime the null
        // badge makes this a no-op.
        sHandler.post(() -> {
            if (sCoinBadge != null) {
                sCoinBadge.setText(String.valueOf(coins));
            }
        });
    }

    public static void updateVideoState(String stateJson) {
        // Passes straight through to the right card, with no thread switch here.
        VideoRewardPanel.setState(stateJson);
    }

    public static void setRewardedReady(boolean ready) {
        sHandler.post(() -> {
            if (sVideoButton != null) {
                sVideoButton.setEnabled(ready);
                // Keeps the alpha in step with the enabled state, matching the 0.4 that show used
                // when it built the button.
                sVideoButton.setAlpha(ready ? 1.0f : 0.4f);
            }
        });
    }

    public static void setPurchased(String productId) {
        sHandler.post(() -> {
            // Only the remove_ads product changes this dialog; other product ids have no effect,
            // and nothing happens if the button was never built.
            if ("remove_ads".equals(productId) && sRemoveAdsButton != null) {
                sRemoveAdsButton.setEnabled(false);
                sRemoveAdsButton.setText("\u2713 Ads Removed");
                sRemoveAdsButton.setAlpha(0.5f);
            }
        });
    }

    /**
     * Re-enables the remove-ads and pack buttons at full opacity; the video button keeps whatever
     * setRewardedReady last set. Must run on the UI thread, which resetPurchasing ensures.
     */
    private static void resetButtonStates() {
        if (sRemoveAdsButton != null) {
            sRemoveAdsButton.setEnabled(true);
            sRemoveAdsButton.setAlpha(1.0f);
        }
        for (Button btn : sCoinPackButtons) {
            if (btn != null) {
                btn.setEnabled(true);
                btn.setAlpha(1.0f);
            }
        }
    }

    public static void resetPurchasing() {
        sHandler.post(() -> resetButtonStates());
    }

    private static void addSpacer(LinearLayout parent, Activity activity, int heightDp) {
        View spacer = new View(activity);
        spacer.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                CrystalForestTheme.dp(activity, heightDp)));
        parent.addView(spacer);
    }

    // --- Click handlers ---

    private static void onPurchaseClick(View view, String packIndex) {
        // Action 1: data is "1" to "5" for coin packs or "0" for remove ads; a no-op after
        // dismiss.
        if (sCallback != null) sCallback.onAction(1, packIndex);
    }

    private static void onVideoClick(View view) {
        // Action 0 asks for the rewarded video; clicks only arrive while the button is enabled.
        if (sCallback != null) sCallback.onAction(0, null);
    }

    private static void onCloseClick(Activity activity, View view) {
        // dismiss 在 UI 线程上会同步清空 sCallback，所以先取出
        CoinStoreCallback cb = sCallback;
        dismiss(activity);
        // Close reports action 3 after the overlay is gone, the same code as tapping outside.
        if (cb != null) cb.onAction(3, null);
    }
}
