/*
 * Connects a host caller to the Google Mobile Ads SDK using only static state. initialize stores
 * the Activity and an AdCallback, then starts MobileAds right away, or later once UmpConsentHelper
 * reports that consent is resolved. Until onMobileAdsInitialized sets the ready flag, banner,
 * interstitial and rewarded requests wait in pending fields, and flushPendingLoads replays them
 * afterwards. Banner work runs on the UI thread, and one application lifecycle listener pauses,
 * resumes and destroys the banner for the stored Activity. Each load, close, failure and reward
 * reaches the caller as integer type and event codes through fireCallback.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Arrays;
import java.util.Map;

/**
 * AdMob 綁定協助類別。
 * 處理 MobileAds 初始化、載入、展示 banner / interstitial / rewarded，
 * 以及 Activity 生命週期中的 AdView resume/pause 轉發。
 */
public class AdMobBridgeHelper {

    /**
     * The event codes (0 to 3) and the ad type codes (0 to 2) are the integers passed to
     * AdCallback.onAdEvent. The two sets overlap, so a value means something only together with
     * its parameter.
     */
    public static final int AD_EVENT_CLOSED = 2;
    public static final int AD_EVENT_FAILED = 1;
    public static final int AD_EVENT_LOADED = 0;
    public static final int AD_EVENT_REWARD_EARNED = 3;
    public static final int AD_TYPE_BANNER = 0;
    public static final int AD_TYPE_INTERSTITIAL = 1;
    public static final int AD_TYPE_REWARDED = 2;
    private static final String TAG = "AdMobBridge";
    /**
     * Margins in dp that are applied only when the banner sits in a corner. createBannerNow scales
     * them by the display density.
     */
    private static final int CORNER_SIDE_GAP_DP = 64;
    private static final int CORNER_EDGE_GAP_DP = 2;
    private static Activity sActivity;
    private static boolean sBannerHidden;
    private static boolean sBannerLifecycleRegistered;
    private static AdView sBannerView;
    private static AdCallback sCallback;
    private static InterstitialAd sInterstitialAd;
    /**
     * The field is volatile because load calls can read it on a thread other than the one where
     * initialization sets it.
     */
    private static volatile boolean sMobileAdsReady;
    /**
     * Each pending field holds only one request. A second call before the SDK is ready overwrites
     * the first, so only the latest unit id and position are replayed.
     */
    private static int sPendingBannerPosition;
    private static String sPendingBannerUnit;
    private static String sPendingInterstitialUnit;
    private static String sPendingRewardedUnit;
    private static RewardedAd sRewardedAd;

    /**
     * initialize can run more than once. Each call replaces the Activity and callback used by
     * every later call, but the lifecycle listener is still registered only once.
     */
    public static void initialize(Activity activity, AdCallback callback) {
        sActivity = activity;
        sCallback = callback;

        registerBannerLifecycle(activity);
        if (UmpConsentHelper.canRequestAds()) {
            startMobileAds();
        } else {
            Log.i(TAG, "MobileAds init deferred until UMP consent resolves");
            UmpConsentHelper.addConsentResolvedListener(activity, AdMobBridgeHelper::onConsentResolved);
        }
    }

    // 同意流程結束後，僅在允許請求廣告時啟動 MobileAds
    private static void onConsentResolved() {
        // The check is repeated here because consent resolution can end in a state that still
        // forbids ad requests. In that case the SDK stays unstarted and any queued requests are
        // never flushed.
        if (UmpConsentHelper.canRequestAds()) {
            startMobileAds();
            return;
        }
        Log.i(TAG, "Consent does not permit ad requests; MobileAds not started");
    }

    private static void startMobileAds() {
        // The ready check makes repeat calls harmless once initialization has finished. Without a
        // stored Activity, nothing starts.
        if (sActivity != null && !sMobileAdsReady) {
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTestDeviceIds(Arrays.asList(new String[]{"YOUR_TEST_DEVICE_ID"})).build());
            MobileAds.initialize(sActivity, new AdInitListener());
        }
    }

    /**
     * Sets the ready flag before flushing. This order matters: the replayed loadInterstitial and
     * loadRewarded calls then load directly instead of queuing themselves again.
     */
    static void onMobileAdsInitialized(InitializationStatus initializationStatus) {
        sMobileAdsReady = true;
        Log.i(TAG, "AdMob initialized");
        for (Map.Entry<String, AdapterStatus> entry : initializationStatus.getAdapterStatusMap().entrySet()) {
            AdapterStatus status = entry.getValue();
            Log.i(TAG, "Adapter " + entry.getKey() + ": " + status.getInitializationState()
                    + " latency=" + status.getLatency() + "ms " + status.getDescription());
        }
        flushPendingLoads();
    }

    private static void flushPendingLoads() {
        // Each pending value is copied and its field is cleared before use, so a queued request is
        // replayed at most once.
        String pendingInterstitial = sPendingInterstitialUnit;
        String pendingRewarded = sPendingRewardedUnit;
        sPendingInterstitialUnit = null;
        sPendingRewardedUnit = null;
        if (pendingInterstitial != null) {
            loadInterstitial(pendingInterstitial);
        }
        if (pendingRewarded != null) {
            loadRewarded(pendingRewarded);
        }
        // AdView 需在 UI 執行緒操作
        final Activity act = sActivity;
        if (act != null) {
            // The banner is flushed through runOnUiThread, while the interstitial and rewarded
            // loads run on whatever thread called this method.
            act.runOnUiThread(AdMobBridgeHelper::flushPendingBannerNow);
        }
        // NativeAdHelper is told the SDK is ready only after the other queued requests have been
        // started.
        NativeAdHelper.onMobileAdsReady();
    }

    private static void flushPendingBannerNow() {
        String pendingBanner = sPendingBannerUnit;
        sPendingBannerUnit = null;
        if (pendingBanner != null) {
            // The banner uses the position saved with the queued unit id, not one passed at flush
            // time.
            Log.i(TAG, "Banner create (queued): position=" + sPendingBannerPosition);
            createBannerNow(pendingBanner, sPendingBannerPosition);
        }
    }

    public static void configureNativeAds(String value, boolean flag) {
        NativeAdHelper.configure(value, flag);
    }

    public static Activity getActivity() {
        return sActivity;
    }

    private static void registerBannerLifecycle(Activity activity) {
        // The static flag keeps repeated initialize calls from adding a second listener. That
        // listener compares each Activity with whatever sActivity holds at the moment of the
        // event.
        if (sBannerLifecycleRegistered) {
            return;
        }
        sBannerLifecycleRegistered = true;
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                // Events from any Activity other than the stored one are ignored. This keeps the
                // banner tied to the Activity it was added to.
                if (destroyed == sActivity) {
                    destroyBannerNow();
                }
            }

            @Override
            public void onActivityPaused(Activity paused) {
                if (paused == sActivity && sBannerView != null) {
                    sBannerView.pause();
                }
            }

            @Override
            public void onActivityResumed(Activity resumed) {
                if (resumed == sActivity && sBannerView != null) {
                    sBannerView.resume();
                }
            }

            @Override
            public void onActivityCreated(Activity created, Bundle bundle) {}

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle bundle) {}

            @Override
            public void onActivityStarted(Activity started) {}

            @Override
            public void onActivityStopped(Activity stopped) {}
        });
    }

    // ── Banner ──

    public static void createBanner(String adUnitId, int position) {
        // With no stored Activity, banner calls are dropped silently rather than queued.
        if (sActivity == null) return;
        sActivity.runOnUiThread(() -> createBannerIfReady(adUnitId, position));
    }

    static void createBannerIfReady(String adUnitId, int position) {
        // Any earlier hide is cleared here. If hideBanner runs while a banner is still queued, the
        // banner is later created with GONE visibility.
        sBannerHidden = false;
        if (!sMobileAdsReady) {
            // MobileAds 尚未初始化，延遲到初始化後再建立 banner
            sPendingBannerUnit = adUnitId;
            sPendingBannerPosition = position;
            Log.i(TAG, "Banner create queued; waiting for MobileAds.initialize");
            return;
        }
        Log.i(TAG, "Banner create: position=" + position);
        createBannerNow(adUnitId, position);
    }

    private static void createBannerNow(String adUnitId, int position) {
        try {
            // Any existing banner is destroyed first, so only one AdView is ever attached.
            destroyBannerNow();

            sBannerView = new AdView(sActivity);
            sBannerView.setAdSize(AdSize.BANNER);
            sBannerView.setAdUnitId(adUnitId);
            sBannerView.setVisibility(sBannerHidden ? View.GONE : View.VISIBLE);

            // Positions form a 3x3 grid read row by row. For example, position 5 gives row 1 and
            // column 2, so the banner is centred vertically at the end edge. Any row above 1 maps
            // to BOTTOM, and any column above 1 maps to END.
            int row = position / 3;
            int col = position % 3;

            int vGravity = row == 0 ? Gravity.TOP : (row == 1 ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM);
            int hGravity = col == 0 ? Gravity.START : (col == 1 ? Gravity.CENTER_HORIZONTAL : Gravity.END);
            
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = vGravity | hGravity;

            // Only the four corner positions (0, 2, 6 and 8) get margins. At density 2.0, the side
            // gap is round(64 * 2) = 128 px and the edge gap is round(2 * 2) = 4 px. For position
            // 8 these become the end margin and the bottom margin.
            boolean cornerPlacement = row != 1 && col != 1;
            if (cornerPlacement) {
                float density = sActivity.getResources().getDisplayMetrics().density;
                int sideGap = Math.round(CORNER_SIDE_GAP_DP * density);
                int edgeGap = Math.round(CORNER_EDGE_GAP_DP * density);
                if (col == 0) {
                    params.setMarginStart(sideGap);
                } else {
                    params.setMarginEnd(sideGap);
                }
                if (row == 0) {
                    params.topMargin = edgeGap;
                } else {
                    params.bottomMargin = edgeGap;
                }
                Log.i(TAG, "Banner corner gaps: side=" + sideGap + "px edge=" + edgeGap + "px");
            }

            // The banner is laid over the Activity's content frame. This relies on
            // android.R.id.content being a FrameLayout, which matches the FrameLayout.LayoutParams
            // used above.
            FrameLayout root = sActivity.findViewById(android.R.id.content);
            root.addView(sBannerView, params);

            // The listener is attached after the view is added and before loadAd, so the first
            // load result is reported.
            sBannerView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    fireCallback(AD_TYPE_BANNER, AD_EVENT_LOADED, "");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    fireCallback(AD_TYPE_BANNER, AD_EVENT_FAILED, loadAdError.getMessage());
                }

                @Override
                public void onAdClosed() {
                    fireCallback(AD_TYPE_BANNER, AD_EVENT_CLOSED, "");
                }
            });

            AdRequest request = new AdRequest.Builder()
                    .build();
            sBannerView.loadAd(request);
        } catch (Exception e) {
            Log.e(TAG, "createBanner error", e);
        }
    }

    private static void destroyBannerNow() {
        if (sBannerView == null) return;
        // The AdView is destroyed before being detached from its parent, and the field is cleared
        // so later lifecycle events skip it.
        sBannerView.destroy();
        ViewParent parent = sBannerView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(sBannerView);
        }
        sBannerView = null;
    }

    public static void hideBanner() {
        if (sActivity == null) return;
        sActivity.runOnUiThread(AdMobBridgeHelper::hideBannerView);
    }

    private static void hideBannerView() {
        // The flag is recorded even when no banner exists yet, so a banner created later from the
        // queue starts out hidden.
        sBannerHidden = true;
        if (sBannerView != null) {
            sBannerView.setVisibility(View.GONE);
        }
    }

    public static void showBanner() {
        if (sActivity == null) return;
        sActivity.runOnUiThread(AdMobBridgeHelper::showBannerView);
    }

    private static void showBannerView() {
        sBannerHidden = false;
        if (sBannerView != null) {
            sBannerView.setVisibility(View.VISIBLE);
        }
    }

    public static void destroyBanner() {
        if (sActivity == null) return;
        sActivity.runOnUiThread(AdMobBridgeHelper::destroyBannerAndClearPending);
    }

    private static void destroyBannerAndClearPending() {
        // Clearing the pending unit means a destroy issued before initialization also cancels the
        // queued banner.
        sPendingBannerUnit = null;
        destroyBannerNow();
    }

    // ── Interstitial ──
    public static void loadInterstitial(String adUnitId) {
        if (sActivity == null) return;
        // Requests made before the SDK is ready are queued rather than loaded. A load started
        // later replaces any ad already held in sInterstitialAd.
        if (!sMobileAdsReady) {
            sPendingInterstitialUnit = adUnitId;
            Log.i(TAG, "loadInterstitial queued; waiting for MobileAds init");
            return;
        }
        loadInterstitialNow(adUnitId);
    }

    private static void loadInterstitialNow(String adUnitId) {
        AdRequest request = new AdRequest.Builder()
                .build();
        InterstitialAd.load(sActivity, adUnitId, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The loaded ad is kept until it is dismissed or fails to show. Both paths clear
                // it, so each loaded interstitial is shown at most once and must be loaded again.
                sInterstitialAd = ad;
                sInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        sInterstitialAd = null;
                        fireCallback(AD_TYPE_INTERSTITIAL, AD_EVENT_CLOSED, "");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        sInterstitialAd = null;
                        fireCallback(AD_TYPE_INTERSTITIAL, AD_EVENT_FAILED, adError.getMessage());
                    }
                });
                fireCallback(AD_TYPE_INTERSTITIAL, AD_EVENT_LOADED, "");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                sInterstitialAd = null;
                fireCallback(AD_TYPE_INTERSTITIAL, AD_EVENT_FAILED, loadAdError.getMessage());
            }
        });
    }

    public static void showInterstitial() {
        // The null check runs on the calling thread, before the show is posted to the UI thread.
        if (sActivity == null || sInterstitialAd == null) return;
        sActivity.runOnUiThread(AdMobBridgeHelper::showLoadedInterstitial);
    }

    private static void showLoadedInterstitial() {
        sInterstitialAd.show(sActivity);
    }

    /**
     * This overload shows the ad on the given Activity instead of the stored one, using that
     * Activity's UI thread.
     */
    public static void showInterstitial(Activity activity) {
        if (activity == null || sInterstitialAd == null) return;
        activity.runOnUiThread(() -> showInterstitialOn(activity));
    }

    private static void showInterstitialOn(Activity activity) {
        sInterstitialAd.show(activity);
    }

    // ── Rewarded ──

    public static void loadRewarded(String adUnitId) {
        if (sActivity == null) return;
        if (!sMobileAdsReady) {
            sPendingRewardedUnit = adUnitId;
            Log.i(TAG, "loadRewarded queued; waiting for MobileAds init");
            return;
        }
        loadRewardedNow(adUnitId);
    }

    private static void loadRewardedNow(String adUnitId) {
        AdRequest request = new AdRequest.Builder()
                .build();
        RewardedAd.load(sActivity, adUnitId, request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Follows the same lifecycle as the interstitial: the ad is cleared on dismissal
                // or on a failed show, and reported as CLOSED or FAILED.
                sRewardedAd = ad;
                sRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        sRewardedAd = null;
                        fireCallback(AD_TYPE_REWARDED, AD_EVENT_CLOSED, "");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        sRewardedAd = null;
                        fireCallback(AD_TYPE_REWARDED, AD_EVENT_FAILED, adError.getMessage());
                    }
                });
                fireCallback(AD_TYPE_REWARDED, AD_EVENT_LOADED, "");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                sRewardedAd = null;
                fireCallback(AD_TYPE_REWARDED, AD_EVENT_FAILED, loadAdError.getMessage());
            }
        });
    }

    public static void showRewarded() {
        if (sActivity == null || sRewardedAd == null) return;
        sActivity.runOnUiThread(AdMobBridgeHelper::showRewardedAd);
    }

    private static void showRewardedAd() {
        // The reward listener runs separately from the dismissal callback, so REWARD_EARNED and
        // CLOSED arrive as two events.
        sRewardedAd.show(sActivity, AdMobBridgeHelper::onRewardEarned);
    }

    static void onRewardEarned(RewardItem item) {
        // The message carries the reward amount as text. An amount of 10, for example, arrives as
        // "10".
        fireCallback(AD_TYPE_REWARDED, AD_EVENT_REWARD_EARNED, String.valueOf(item.getAmount()));
    }

    // ── Privacy options ──

    public static boolean isPrivacyOptionsRequired() {
        // This only forwards the answer from UmpConsentHelper; this class keeps no consent state
        // of its own.
        return UmpConsentHelper.isPrivacyOptionsRequired();
    }

    public static void showPrivacyOptions() {
        if (sActivity == null) return;
        sActivity.runOnUiThread(AdMobBridgeHelper::showPrivacyOptionsNow);
    }

    private static void showPrivacyOptionsNow() {
        UmpConsentHelper.showPrivacyOptionsForm(sActivity);
    }

    // ── State queries ──

    public static boolean isMobileAdsReady() {
        return sMobileAdsReady;
    }

    public static boolean isInterstitialReady() {
        // Returns true only between a successful load and the next dismissal or failed show.
        return sInterstitialAd != null;
    }

    public static boolean isRewardedReady() {
        return sRewardedAd != null;
    }

    private static void fireCallback(int adType, int eventType, String message) {
        if (sCallback != null) {
            // With no callback registered, the event is dropped. A null message is replaced with
            // an empty string, so the receiver never sees null.
            sCallback.onAdEvent(adType, eventType, message != null ? message : "");
        }
    }

    public interface AdCallback {
        /**
         * type is one of the AD_TYPE codes and event is one of the AD_EVENT codes. message is
         * empty or holds an error text or a reward amount.
         */
        void onAdEvent(int type, int event, String message);
    }
}
