/*
 * Opens the coin store through CoinStoreDialogHelper.show on a fresh activity and checks it by its
 * visible texts. The checks cover the balance, prices, the remove-ads state, video items from a
 * JSON update, pasting a link, and back. Every user action reaches the callback, recorded as
 * "action:data", and each check walks the content view's TextViews after idling the main looper.
 */
package com.mellevan.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The coin store and its Post & Earn panel, as the host opens them. */
@RunWith(RobolectricTestRunner.class)
public class CoinStoreDialogHelperTest {
    private final List<String> actions = new ArrayList<>();
    private Activity activity;

    @Before
    public void openStore() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Balance 1234, then two flags and six price strings; the assertions show $2 on the 500
        // Coins pack, $3 on the 2,000 Coins pack and $6 on Remove Ads.
        CoinStoreDialogHelper.show(activity, 1234, false, true, "$1", "$2", "$3", "$4", "$5", "$6",
                (action, data) -> actions.add(action + ":" + data));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storeShowsCoinsPricesRemoveAdsAndPostAndEarn() {
        String screen = String.join("\n", texts());
        assertTrue(screen, screen.contains("1234"));
        assertTrue(screen, screen.contains("500 Coins — $2"));
        assertTrue(screen, screen.contains("Remove Ads — $6"));
        assertTrue(screen, screen.contains("Post & Earn"));
        // After remove_ads is marked bought, the store is expected to show the bought label for
        // it.
        CoinStoreDialogHelper.setPurchased("remove_ads");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts().contains("\u2713 Ads Removed"));
    }

    @Test
    public void tappingAPackReportsItsIndex() {
        find("2,000 Coins — $3").performClick();
        // A pack tap reports action 1 with the pack's number as data, here 3.
        assertEquals(List.of("1:3"), actions);
    }

    @Test
    public void videoStateItemsAreShownAndClaimable() {
        // One approved item with 300 coins and videoId a, and one pending item with neither.
        CoinStoreDialogHelper.updateVideoState("{\"state\":\"ready\",\"items\":["
                + "{\"status\":\"approved\",\"url\":\"https://v.example/a\",\"coins\":300,\"videoId\":\"a\"},"
                + "{\"status\":\"pending\",\"url\":\"https://v.example/b\"}]}");
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = texts();
        assertTrue(texts.contains("https://v.example/a"));
        assertTrue(texts.contains("\u2713 +300 coins"));
        assertTrue(texts.contains("\u23F3 Under review"));
        find("\uD83D\uDCB0 Claim").performClick();
        // Claiming reports action 5 with the item's videoId as data.
        assertEquals(List.of("5:a"), actions);
    }

    @Test
    public void pasteButtonPutsTheCopiedLinkInTheField() {
        CoinStoreDialogHelper.updateVideoState("{\"state\":\"ready\",\"items\":[]}");
        shadowOf(Looper.getMainLooper()).idle();
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", " https://v.example/c "));
        // The clipboard text has spaces around it, and the field is expected to show the link
        // without them.
        find("\uD83D\uDCCB").performClick();
        assertTrue(texts().toString(), texts().contains("https://v.example/c"));
    }

    @Test
    public void backClosesTheStore() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        // Back reports action 3 with no data, which prints as null, and closes the store but not
        // the activity.
        assertEquals(List.of("3:null"), actions);
        assertTrue(!activity.isFinishing() && !texts().contains("Post & Earn"));
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), out, null);
        return out;
    }

    /**
     * Matches by ending, so a label with a leading symbol can still be found, and asserts exactly
     * one match, so a vague suffix fails the test.
     */
    private View find(String suffix) {
        List<View> hits = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), new ArrayList<>(), v -> {
            if (((TextView) v).getText().toString().endsWith(suffix)) hits.add(v);
        });
        assertEquals(suffix, 1, hits.size());
        return hits.get(0);
    }

    /**
     * Depth-first walk that adds each TextView's text and, when each is given, passes the view to
     * it before visiting a ViewGroup's children.
     */
    private static void collect(View view, List<String> out, java.util.function.Consumer<View> each) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
            if (each != null) each.accept(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out, each);
        }
    }
}
