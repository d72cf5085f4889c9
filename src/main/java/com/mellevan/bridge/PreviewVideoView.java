/*
 * Plays a preview video inside a black frame. For platform "youtube" it loads an inline page that
 * builds an IFrame API player for videoId; any other non-empty platform loads embedUrl directly; a
 * null or empty platform leaves an empty black frame. Invalid inputs and WebView load errors end
 * in showError, which swaps the WebView for a text label once, while player errors from the page
 * are posted to the main thread. The chrome client moves the player's fullscreen view into the
 * window decor and restores UI flags and orientation afterwards, and onDetachedFromWindow tears
 * the WebView down.
 */
package com.mellevan.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PreviewVideoView extends FrameLayout {

    private final String platform;
    private final String embedUrl;
    private final String videoId;
    private WebView webView;
    private TextView errorLabel;
    /**
     * Makes showError one-shot, so repeated failures add only one label.
     */
    private boolean errored = false;

    // Fullscreen state
    private View fullscreenView;
    /**
     * Must be told via onCustomViewHidden when fullscreen ends; kept until onHideCustomView runs.
     */
    private WebChromeClient.CustomViewCallback fullscreenCallback;
    /**
     * This and the field below capture window state just before fullscreen and are written back in
     * onHideCustomView.
     */
    private int savedOrientation;
    private int savedSystemUiVisibility;

    public PreviewVideoView(Context ctx, String platform, String embedUrl, String videoId) {
        super(ctx);
        this.platform = platform;
        this.embedUrl = embedUrl;
        this.videoId = videoId;
        setBackgroundColor(Color.BLACK);
        // No platform means no WebView at all; preferredHeightForWidth returns 0 for the same
        // case, so the view takes no height.
        if (platform == null || platform.isEmpty()) return;
        setupWebView();

        if ("youtube".equals(platform)) {
            // The id is embedded into the page's script, so only plain YouTube id characters are accepted.
            if (videoId == null || videoId.isEmpty() || !videoId.matches("[A-Za-z0-9_-]+")) {
                showError();
                return;
            }
            // Registered under the name the page's onError handler calls; onDetachedFromWindow
            // removes it under the same name.
            webView.addJavascriptInterface(new YouTubeBridge(), "AndroidBridge");
            // The player fills the page, and its onError handler passes the player's numeric error
            // code e.data to onPlayerError.
            String html = "<!DOCTYPE html><html><head>"
                + "<meta name='viewport' content='width=device-width,initial-scale=1'>"
                + "<style>html,body{margin:0;padding:0;background:#000;height:100%;width:100%;overflow:hidden;}"
                + "#player{width:100%;height:100%;}</style></head>"
                + "<body><div id='player'></div>"
                + "<script src='https://www.youtube.com/iframe_api'></script>"
                + "<script>"
                + "function onYouTubeIframeAPIReady(){"
                + "new YT.Player('player',{"
                + "videoId:'" + videoId + "',"
                + "playerVars:{playsinline:1},"
                + "events:{onError:function(e){AndroidBridge.onPlayerError(e.data);}}"
                + "});}"
                + "</script></body></html>";
            // Loading with an https base URL gives the page a web origin instead of a blank one,
            // while the IFrame API script is fetched from its absolute URL.
            webView.loadDataWithBaseURL("https://games.example", html, "text/html", "UTF-8", null);
        } else {
            if (embedUrl == null || embedUrl.isEmpty()) {
                showError();
                return;
            }
            // Non-YouTube platforms load embedUrl as given, with no checks beyond emptiness.
            webView.loadUrl(embedUrl);
        }
    }

    /**
     * Non-static so that onPlayerError can reach the enclosing view through PreviewVideoView.this.
     */
    public class YouTubeBridge {
        private YouTubeBridge() {}

        public static void reportError(PreviewVideoView view) {
            showErrorOnMain(view);
        }

        private static void showErrorOnMain(PreviewVideoView view) {
            forceShowError(view);
        }

        @JavascriptInterface
        public void onPlayerError(int code) {
            // Methods marked @JavascriptInterface run on a WebView background thread, so the work
            // is posted to the main looper; the error code itself is not passed on.
            new Handler(Looper.getMainLooper()).post(new CallbackRunnable(PreviewVideoView.this, 2));
        }
    }

    /**
     * Static entry point for callers outside the instance; showError's errored guard still
     * applies.
     */
    public static void forceShowError(PreviewVideoView vv) {
        vv.showError();
    }

    private void setupWebView() {
        webView = new WebView(getContext());
        webView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        webView.setBackgroundColor(Color.BLACK);

        WebSettings settings = webView.getSettings();
        // The YouTube page needs JavaScript to build the player; disabling the gesture requirement
        // lets media start without a tap.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // A second fullscreen request while one is active is refused at once by reporting
                // it hidden.
                if (fullscreenView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                // The window decor is reachable only through an Activity, so any other context
                // refuses fullscreen.
                if (!(getContext() instanceof Activity)) {
                    callback.onCustomViewHidden();
                    return;
                }
                Activity activity = (Activity) getContext();

                fullscreenView = view;
                fullscreenCallback = callback;

                NativeBack.setBackAction(view, new CallbackRunnable(this, 1));

                // Orientation is only saved here, not changed; onHideCustomView writes back both
                // saved values.
                savedOrientation = activity.getRequestedOrientation();
                savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();

                ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
                // Adding to the decor view with -1 by -1 parameters places the fullscreen view
                // above the whole window content.
                decor.addView(fullscreenView, new LayoutParams(-1, -1));

                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

            @Override
            public void onHideCustomView() {
                // Ignores a hide request when no fullscreen view is showing.
                if (fullscreenView == null) return;
                if (!(getContext() instanceof Activity)) return;
                Activity activity = (Activity) getContext();

                ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
                decor.removeView(fullscreenView);
                fullscreenView = null;

                // Notifies the WebView after removing the view, then clears the callback so it
                // cannot be notified twice.
                if (fullscreenCallback != null) {
                    fullscreenCallback.onCustomViewHidden();
                    fullscreenCallback = null;
                }

                activity.getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
                activity.setRequestedOrientation(savedOrientation);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any error reported through this callback replaces the video with the error
                // label; later errors are absorbed by the errored flag.
                forceShowError(PreviewVideoView.this);
            }
        });

        addView(webView);
    }

    private void showError() {
        // Returns early on every call after the first.
        if (errored) return;
        errored = true;
        if (webView != null) {
            // Only removed from the layout; the webView field stays set, so onDetachedFromWindow
            // still destroys it.
            removeView(webView);
        }
        errorLabel = new TextView(getContext());
        errorLabel.setText("Preview video unavailable");
        errorLabel.setTextColor(Color.WHITE);
        errorLabel.setBackgroundColor(Color.parseColor("#262626"));
        errorLabel.setGravity(Gravity.CENTER);
        addView(errorLabel, new LayoutParams(-1, -1));
    }

    @Override
    public void onDetachedFromWindow() {
        // Teardown stops loading, drops the bridge, blanks the page, detaches both clients and
        // removes the view before destroy; any exception from removing the interface is swallowed
        // so the rest still runs.
        if (webView != null) {
            webView.stopLoading();
            try {
                webView.removeJavascriptInterface("AndroidBridge");
            } catch (Exception ignored) {
            }
            webView.loadUrl("about:blank");
            webView.setWebChromeClient(null);
            webView.setWebViewClient(new WebViewClient());
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            // Cleared so a later detach skips teardown.
            webView = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Uses integer math with the multiply first: width 1080 gives 1080*9/16 = 607 for 16:9, while
     * "tiktok" gives 1080*16/9 = 1920, capped at 60% of screen height, e.g. 1440 on a 2400px
     * display.
     */
    public int preferredHeightForWidth(int width) {
        if (platform == null || platform.isEmpty()) return 0;
        if ("tiktok".equals(platform)) {
            int h = width * 16 / 9;
            int maxH = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.6f);
            return Math.min(h, maxH);
        }
        return width * 9 / 16;
    }
}
