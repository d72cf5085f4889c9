/*
 * Reports map load failures back to GeoWorldHelper: main-frame request errors, errors on the map
 * page URL and a lost renderer.
 */
package com.mellevan.bridge;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class GeoWorldWebViewClient extends WebViewClient {

    @Override
    public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError err) {
        // Subresource failures are ignored; only the page itself failing counts.
        if (req.isForMainFrame()) GeoWorldHelper.onMapLoadFailed();
    }

    @Override
    public void onReceivedError(WebView view, int code, String desc, String url) {
        if (url != null && url.startsWith("https://www.mapworlds.example/geoworld/index.html")) GeoWorldHelper.onMapLoadFailed();
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        GeoWorldHelper.getMainHandler().post(() -> doRenderProcessGone(view));
        GeoWorldHelper.onMapLoadFailed();
        // Returning true tells the WebView the app handled the loss; the dead view is detached and
        // destroyed later on the main thread.
        return true;
    }

    private static void doRenderProcessGone(WebView view) {
        // Cleans up only if this view is still the current one, so a retry's replacement is
        // untouched.
        if (view == GeoWorldHelper.getWebView()) {
            if (GeoWorldHelper.getMapPane() != null) GeoWorldHelper.getMapPane().removeView(view);
            view.destroy();
            GeoWorldHelper.clearWebView();
        }
    }
}
