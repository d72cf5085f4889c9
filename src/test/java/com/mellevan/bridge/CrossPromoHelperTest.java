/*
 * Robolectric tests for CrossPromoHelper's floating promo card. Each test builds a fresh activity
 * and passes show a JSON config that points at a locally written PNG. It then advances the main
 * looper clock and drives the card with synthetic touches. The callback records every action code
 * together with the promo id, so each test checks both the visible outcome and the exact sequence
 * of codes. The visible outcome is the started intent, the card's visibility, its margin or the
 * saved preference.
 */
package com.mellevan.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CrossPromoHelperTest {

    /**
     * Filled by the callback with "action:promoId" strings in call order, so one assertEquals can
     * compare the whole sequence.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    private void showPromo(String imagePath) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        CrossPromoHelper.show(activity, "{\"promoId\":\"p1\",\"imagePath\":\"" + imagePath + "\","
                + "\"openUrl\":\"https://promo.example/app\",\"fallbackUrl\":\"https://promo.example/web\"}",
                (action, promoId) -> calls.add(action + ":" + promoId));
        // Advances the looper clock by one second so any delayed main-thread work posted by show
        // has run before the test inspects the card.
        idle(1000);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String banner() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "banner.png");
        // A 40x20 opaque bitmap saved as PNG gives show a real image file to load; the class-level
        // NATIVE graphics mode lets the bitmap actually be drawn and compressed.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event goes straight to the view rather than through the window, and it is recycled
        // afterwards because obtain takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void cardShowsOpensTheStoreLinkAndCloses() throws Exception {
        showPromo(banner());
        FrameLayout card = CrossPromoHelper.getCard();
        assertEquals(View.VISIBLE, card.getVisibility());

        // A down and an up at the same point with no move in between acts as a tap: the assertions
        // show it starts an intent for openUrl and reports action 1.
        touch(card, MotionEvent.ACTION_DOWN, 20, 30);
        touch(card, MotionEvent.ACTION_UP, 20, 30);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://promo.example/app", opened.getDataString());

        ArrayList<View> close = new ArrayList<>();
        // The close control is found by its content description "Close" rather than by its text;
        // get(0) assumes at least one match.
        card.findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        close.get(0).performClick();
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(List.of("0:p1", "1:p1", "2:p1"), calls);
    }

    @Test
    public void unreadableImageReportsFailureAndShowsNothing() {
        showPromo("/nonexistent/banner.png");
        // An unreadable image yields action 3 alone, with no 0 before it, and the card stays GONE.
        assertEquals(List.of("3:p1"), calls);
        assertEquals(View.GONE, CrossPromoHelper.getCard().getVisibility());
    }

    @Test
    public void draggedCardDocksAtTheNearerEdgeAndRemembersIt() throws Exception {
        showPromo(banner());
        FrameLayout card = CrossPromoHelper.getCard();
        touch(card, MotionEvent.ACTION_DOWN, 20, 30);
        // Moving from x 20 to -150 drags the card 170 px left, which leaves it nearer the left
        // edge, so on release it docks left.
        touch(card, MotionEvent.ACTION_MOVE, -150, 30);
        touch(card, MotionEvent.ACTION_UP, -150, 30);
        // The extra second lets the docking finish before the preference, margin and translation
        // are read.
        idle(1000);

        // The getBoolean default is true, so this passes only if false was really written under
        // dockRight in prefs crosspromo.
        assertFalse(activity.getSharedPreferences("crosspromo", 0).getBoolean("dockRight", true));
        // Left edge of the safe area plus the 16dp side gap (density 1).
        assertEquals(16, ((FrameLayout.LayoutParams) card.getLayoutParams()).leftMargin);
        // Once docked, the position is held in leftMargin and translationX is back to zero.
        assertEquals(0f, card.getTranslationX(), 0f);
        // Only the shown event is recorded, so a drag that ends is not reported as a tap.
        assertEquals(List.of("0:p1"), calls);
    }
}
