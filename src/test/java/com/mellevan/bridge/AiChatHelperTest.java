/*
 * Checks AiChatHelper's floating button and chat panel on a Robolectric activity. The tests cover
 * taps, sending trimmed text to the callback, messages, tool status, errors, the busy state,
 * hiding, and where a dragged button settles. The main looper's clock is advanced by hand, so
 * delays and animations finish at known times.
 */
package com.mellevan.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AiChatHelperTest {

    private final List<String> sent = new ArrayList<>();

    /**
     * Initialises with sent::add as the send callback and lets a second of clock pass before
     * showing the button; it returns the parent of the "AI" label as the touchable button.
     */
    private View showButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AiChatHelper.initialize(activity, sent::add);
        idle(1000);
        AiChatHelper.showButton();
        idle(0);
        return (View) ScreenViews.text("AI").getParent();
    }

    @After
    public void release() {
        AiChatHelper.release();
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms, running the tasks that fall due; 0 runs only
        // those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the trailing 0 is the meta state.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void tapOpensThePanelAndSendReportsTheText() {
        View button = showButton();
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        // A down and an up at the same point count as a tap, not a drag.
        touch(button, MotionEvent.ACTION_UP, 10, 10);
        idle(500);
        assertNotNull(ScreenViews.text("AI Assistant"));

        EditText input = ScreenViews.all(EditText.class).get(0);
        input.setText("  build a house  ");
        ScreenViews.text("\u25b6").performClick();
        // Surrounding spaces are trimmed before the callback gets the text, and the field is
        // emptied after sending.
        assertEquals(List.of("build a house"), sent);
        assertEquals("", input.getText().toString());

        AiChatHelper.addMessage(1, "Sure, building now");
        AiChatHelper.addToolStatus("place_blocks", true);
        AiChatHelper.showError("Model unavailable");
        AiChatHelper.setBusy(true);
        idle(100);
        assertNotNull(ScreenViews.text("Sure, building now"));
        assertNotNull(ScreenViews.text("\u25b6 place_blocks..."));
        assertNotNull(ScreenViews.text("Model unavailable"));
        // With busy set, no view carries the send button's text any more.
        assertNull(ScreenViews.text("\u25b6"));

        AiChatHelper.hideButton();
        idle(0);
        assertNull(ScreenViews.text("AI"));
        assertNull(ScreenViews.text("AI Assistant"));
    }

    @Test
    public void draggedButtonSnapsToTheNearerEdgeAndShrinksAfterThreeSeconds() {
        View button = showButton();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) button.getLayoutParams();
        int startX = params.x;
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        // The move's x is offset by -startX, so the drop lands near the left side wherever the
        // button started.
        touch(button, MotionEvent.ACTION_MOVE, -startX + 100, 10);
        touch(button, MotionEvent.ACTION_UP, -startX + 100, 10);
        idle(500);
        // Dropped left of centre: it glides to the left edge, 8dp in (density 1).
        assertEquals(8, ((WindowManager.LayoutParams) button.getLayoutParams()).x);
        assertEquals(1f, button.getScaleX(), 0f);

        idle(3500);
        // After 3.5 s more, 4 s after the drop in all, the idle button is shrunk to 0.82 scale.
        assertEquals(0.82f, button.getScaleX(), 0.001f);
    }
}
