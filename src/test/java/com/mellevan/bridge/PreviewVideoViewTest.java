/*
 * Checks how PreviewVideoHost.show builds a PreviewVideoView around a WebView. Given a video id,
 * it loads a generated player page; given an embed URL, it loads that URL directly. The player's
 * JavaScript interface can report an error, which swaps in an error view. The WebChromeClient's
 * custom-view calls move a fullscreen player onto the activity's decor view and back, toggling the
 * fullscreen system UI flag.
 */
package com.mellevan.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PreviewVideoViewTest {

    /**
     * Runs only tasks already due on the main looper, without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void youtubeLoadsTheInlinePlayerAndAPlayerErrorShowsTheErrorView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The URL is empty and a video id is given, so the view builds its own player page.
        PreviewVideoView view = PreviewVideoHost.show(activity, "youtube", "", "dQw4w9WgXcQ");
        // The WebView is the view's first child.
        WebView webView = (WebView) view.getChildAt(0);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView).getLastLoadDataWithBaseURL();
        // The page is loaded as data under a fixed base URL rather than fetched.
        assertEquals("https://games.example", page.baseUrl);
        // The video id is written into the page's script as its videoId value.
        assertTrue(page.data.contains("videoId:'dQw4w9WgXcQ'"));

        ((PreviewVideoView.YouTubeBridge) shadowOf(webView).getJavascriptInterface("AndroidBridge")).onPlayerError(150);
        // The error arrives through the "AndroidBridge" interface; idling lets the view apply it.
        idle();
        // The view still has one child after the error, and the error text is shown.
        assertEquals(1, view.getChildCount());
        assertNotNull(ScreenViews.text("Preview video unavailable"));
    }

    @Test
    public void embedUrlIsLoadedAndFullscreenGoesImmersiveThenRestores() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The id is empty and an embed URL is given, so that URL is loaded as is.
        PreviewVideoView view = PreviewVideoHost.show(activity, "tiktok", "https://video.example/embed/1", "");
        WebView webView = (WebView) view.getChildAt(0);
        assertEquals("https://video.example/embed/1", shadowOf(webView).getLastLoadedUrl());

        View decor = activity.getWindow().getDecorView();
        View player = new View(activity);
        boolean[] hidden = {false};
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        // Acts as the page entering fullscreen; the lambda records when the view ends fullscreen
        // through the callback.
        chrome.onShowCustomView(player, () -> hidden[0] = true);
        // The player is attached straight to the decor view, above the activity's content.
        assertSame(decor, player.getParent());
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);

        // Leaving fullscreen detaches the player, calls the stored callback and clears the
        // fullscreen flag.
        chrome.onHideCustomView();
        assertNull(player.getParent());
        assertTrue(hidden[0]);
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
