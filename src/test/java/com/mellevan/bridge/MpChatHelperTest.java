/*
 * Drives the chat panel behind MpChatHelper's static calls and records what it reports back.
 * openChat builds a host activity and initializes the helper with a callback that logs each action
 * as "action:messageId:text" and each send as "send:text". It then shows the panel in either the
 * LAN or the non-LAN mode. Tests add messages or load history, find the panel's views with
 * ScreenViews across every window, tap them, and compare the log. After each test the panel is
 * hidden, so no window is left behind for the next test.
 */
package com.mellevan.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.PopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class MpChatHelperTest {

    /**
     * The log of callback calls, kept in call order; the first test compares it as one list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * isLanGame is passed to show; in the LAN mode the message menu loses its Report item.
     */
    private void openChat(boolean isLanGame) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MpChatHelper.initialize(activity, new MpChatHelper.MpChatCallback() {
            @Override public void onAction(int action, long messageId, String text) {
                calls.add(action + ":" + messageId + ":" + text);
            }
            @Override public void onSendMessage(String text) {
                calls.add("send:" + text);
            }
        });
        // The panel must be shown after initialize, since show relies on the activity and callback
        // registered there.
        MpChatHelper.show(isLanGame);
        idle();
    }

    @After
    public void hide() {
        MpChatHelper.hide();
        idle();
    }

    private static void idle() {
        // Advances the clock by 100 ms instead of only running tasks that are due, so delayed
        // posts such as scrolling also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void chatShowsMessagesSendsAndReportsMenuAndTeleportActions() {
        openChat(false);
        // Shown as "3 online" in the header.
        MpChatHelper.setOnline(3);
        MpChatHelper.addMessage(7, 0, "Bob", "hi all", true, 0, 0, 0, 0, false, 0, 0);
        // This message carries a distance of 12.9f, shown as "12 blocks away", so the fraction is
        // dropped rather than rounded.
        MpChatHelper.addMessage(8, 2, "Ann", "", true, 10, 64, -5, 0, false, 12.9f, 3);
        idle();
        assertNotNull(ScreenViews.text("World Chat"));
        assertNotNull(ScreenViews.text("3 online"));
        assertNotNull(ScreenViews.text("Bob"));
        assertNotNull(ScreenViews.text("12 blocks away"));

        // A long press on a message's text opens a PopupMenu for that message.
        ScreenViews.text("hi all").performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Menu items = menu.getMenu();
        assertEquals("Report Message", items.getItem(1).getTitle().toString());
        // The item at index 1 reports action 1 for message 7 with empty text. The next item
        // reports action 2 with the sender name "Bob" as text.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(items.getItem(1));
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(items.getItem(2));

        // Teleport reports action 0 for message 8, the message that carries coordinates.
        ScreenViews.text("Teleport").performClick();
        // This symbol button reports action 3 with message id 0 and no text.
        ScreenViews.text("\u2316").performClick();
        EditText input = ScreenViews.all(EditText.class).get(0);
        // The padding spaces are trimmed, so the send callback receives "gg".
        input.setText(" gg ");
        ScreenViews.text("\u2191").performClick();
        // This button reports action 4 and closes the panel, so "World Chat" can no longer be
        // found.
        ScreenViews.text("\u2715").performClick();

        assertEquals(List.of("1:7:", "2:7:Bob", "0:8:", "3:0:", "send:gg", "4:0:"), calls);
        assertNull(ScreenViews.text("World Chat"));
    }

    @Test
    public void closingTheChatBeforeANewMessageScrollsIntoViewLeavesItClosed() {
        openChat(false);
        // Hiding comes right after adding, before idle runs the new message's delayed scroll. That
        // pending scroll must not show the panel again.
        MpChatHelper.addMessage(7, 0, "Bob", "hi all", true, 0, 0, 0, 0, false, 0, 0);
        MpChatHelper.hide();
        idle();
        assertNull(ScreenViews.text("World Chat"));
    }

    @Test
    public void historyReadsKindPositionAndEventFromItsKeys() {
        openChat(true);
        // The history mixes entry kinds and includes a bare string, "junk". The string is skipped
        // while the entries around it still show. Entry 1 has pos true, so its x, y and z appear
        // as "1, 2, 3" under the joined-position label. Entry 3 has pos false and shows only its
        // text.
        MpChatHelper.loadHistory("[{\"id\":1,\"type\":2,\"name\":\"Ann\",\"pos\":true,\"x\":1,\"y\":2,\"z\":3,\"src\":1},"
                + "{\"id\":2,\"type\":1,\"text\":\"Server restarted\"},\"junk\","
                + "{\"id\":3,\"type\":2,\"name\":\"Cy\",\"pos\":false,\"text\":\"no position\"}]");
        idle();
        assertNotNull(ScreenViews.text("POSITION WHEN JOINED"));
        assertNotNull(ScreenViews.text("1, 2, 3"));
        assertNotNull(ScreenViews.text("Server restarted"));
        assertNotNull(ScreenViews.text("no position"));

        // A LAN game offers no Report item: copy and block only.
        ScreenViews.text("no position").performLongClick();
        // The menu holds two items in LAN mode, against at least three in the first test, where
        // index 2 exists.
        assertEquals(2, ShadowPopupMenu.getLatestPopupMenu().getMenu().size());
    }
}
