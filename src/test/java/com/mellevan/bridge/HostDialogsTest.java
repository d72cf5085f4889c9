/*
 * Robolectric tests that open each host dialog on a fresh activity through its static show call.
 * Tests find controls by their exact visible text under the content view and click them through
 * tap, which also drains the looper. They then check the strings the callback appended to calls,
 * along with any toast, clipboard text or started intent. A dialog counts as closed once find can
 * no longer see one of its texts. Each test formats its own entries, usually the action code
 * followed by the payload, because the helpers' callbacks take different arguments.
 */
package com.mellevan.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The host dialogs (rating, share, connect, AI settings, content chooser, map import) through their public static entry points. */
@RunWith(RobolectricTestRunner.class)
public class HostDialogsTest {
    /**
     * Created per test instance, and JUnit makes a new instance for each test method, so every
     * test starts with an empty content view and an empty call list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    @Test
    public void ratingShowsItsTextsAndYesReportsRate() {
        RatingDialogHelper.show(activity, action -> calls.add("rating " + action));
        idle();
        // Texts are matched whole and exactly, including the line break inside the message.
        assertTrue(texts().containsAll(Arrays.asList("Enjoying the game?", "Not Now", "Yes, I do!",
                "Do you like Mini Block Craft?\nYour feedback helps us improve!")));
        tap("Yes, I do!");
        // Yes reports action 0 and removes the dialog, since its button can no longer be found.
        assertEquals(Arrays.asList("rating 0"), calls);
        assertNull(find("Yes, I do!"));
    }

    @Test
    public void ratingCloseAndNotNowReportNotNow() {
        RatingDialogHelper.show(activity, action -> calls.add("rating " + action));
        idle();
        // The ✕ button and Not Now both report 1; the dialog is reopened between the two taps
        // because each tap closes it.
        tap("\u2715");
        RatingDialogHelper.show(activity, action -> calls.add("rating " + action));
        idle();
        tap("Not Now");
        assertEquals(Arrays.asList("rating 1", "rating 1"), calls);
    }

    @Test
    public void shareChoiceReportsEachButton() {
        ShareDialogHelper.ShareCallback callback = choice -> calls.add("share " + choice);
        // One callback serves three dialogs: Upload reports 0, Share as File reports 1 and the ✕
        // button reports -1.
        ShareDialogHelper.showChoice(activity, callback);
        idle();
        assertTrue(texts().containsAll(Arrays.asList("Share Map", "How would you like to share?",
                "\u2601 Upload to Cloud", "\uD83D\uDCE4 Share as File")));
        tap("\u2601 Upload to Cloud");
        ShareDialogHelper.showChoice(activity, callback);
        idle();
        tap("\uD83D\uDCE4 Share as File");
        ShareDialogHelper.showChoice(activity, callback);
        idle();
        tap("\u2715");
        assertEquals(Arrays.asList("share 0", "share 1", "share -1"), calls);
    }

    @Test
    public void shareFileAndShareAppSendThroughAChooser() throws Exception {
        File map = new File(activity.getFilesDir(), "maps/world.mbcmap");
        // The map file is created under filesDir so shareFile has a real file to wrap in a content
        // URI from the provider authority checked below.
        map.getParentFile().mkdirs();
        map.createNewFile();
        ShareDialogHelper.shareFile(activity, map.getPath(), "world.mbcmap");
        idle();
        // The started activity is a chooser whose EXTRA_INTENT holds the SEND intent; that intent
        // carries the file name as subject, the stream URI and the read-grant flag.
        Intent file = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, file.getAction());
        assertEquals("world.mbcmap", file.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri stream = file.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("mini.block.craft.free.mc.fileprovider", stream.getAuthority());
        assertTrue((file.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        ShareDialogHelper.shareApp(activity);
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // contains is used so that the rest of the share text and the referrer value after "=" are
        // not fixed by the test.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=mini.block.craft.free.mc&referrer="));
    }

    @Test
    public void connectReportsTheAddressWithTheDefaultPort() {
        // A null port falls back to 28889, which appears in the port field and is appended to the
        // IP in the reported address.
        OnlineDialogHelper.show(activity, "10.0.0.7", null, (button, address) -> calls.add(button + " " + address));
        idle();
        assertTrue(texts().containsAll(Arrays.asList("Connect to Server", "Server IP", "Port", "10.0.0.7", "28889")));
        tap("Connect");
        assertEquals(Arrays.asList("0 10.0.0.7:28889"), calls);
        assertNull(find("Connect to Server"));
    }

    @Test
    public void connectWithEmptyIpShowsAToastAndKeepsTheDialog() {
        OnlineDialogHelper.show(activity, "", "1234", (button, address) -> calls.add(button + " " + address));
        idle();
        // With an empty IP, Connect shows a toast and reports nothing; the ✕ then reports button 1
        // with an empty address, giving "1 " with a trailing space.
        tap("Connect");
        assertEquals("Please enter the server IP", ShadowToast.getTextOfLatestToast());
        assertTrue(calls.isEmpty());
        tap("\u2715");
        assertEquals(Arrays.asList("1 "), calls);
    }

    @Test
    public void aiSettingsSaveReportsTheFields() {
        // The three fields are prefilled from the arguments, so find can locate the model field by
        // its text m1.
        AiSettingsDialogHelper.show(activity, "https://api.test/v1", "sk-1", "m1", (action, json) -> calls.add(action + " " + json));
        idle();
        assertTrue(texts().containsAll(Arrays.asList("AI Settings", "API Endpoint", "API Key", "Model Name",
                "$ claude mcp add --transport http MelleVan http://<device-ip>:19131/mcp")));
        ((EditText) find("m1")).setText("m2");
        tap("SAVE SETTINGS");
        // Save reports 0 with JSON holding all three fields, in the order endpoint, apiKey,
        // modelName, including the edited model name.
        assertEquals(Arrays.asList("0 {\"endpoint\":\"https://api.test/v1\",\"apiKey\":\"sk-1\",\"modelName\":\"m2\"}"), calls);
        assertNull(find("AI Settings"));
    }

    @Test
    public void aiSettingsShowsTheSecretCopiesTheCommandAndCancels() {
        AiSettingsDialogHelper.show(activity, "", "sk-1", "", (action, json) -> calls.add(action + " " + json));
        idle();
        EditText key = (EditText) find("sk-1");
        // The eye button switches the key field to the visible-password variation; masking with
        // TYPE_MASK_VARIATION keeps only the variation bits for the comparison.
        tap("\uD83D\uDC41");
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, key.getInputType() & InputType.TYPE_MASK_VARIATION);
        // The view is kept before the tap because its label changes to a check mark, after which
        // find("COPY") would return null.
        TextView copy = find("COPY");
        tap("COPY");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("claude mcp add --transport http MelleVan http://<device-ip>:19131/mcp",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("\u2713", copy.getText().toString());
        // The label reverts to COPY within 1.2 s of looper time, which the plain idle in tap does
        // not advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals("COPY", copy.getText().toString());
        tap("\u2715");
        assertEquals(Arrays.asList("1 "), calls);
    }

    @Test
    public void chooserCardReportsItsAction() {
        // Flags 0x7 show the Maps, Skins and Real World Map cards; each card is the parent of its
        // title and has an image as its first child.
        ContentChooserHelper.show(activity, 0x7, (action, details) -> calls.add(action + " " + details));
        idle();
        assertTrue(texts().containsAll(Arrays.asList("Maps", "Skins", "Real World Map")));
        ViewGroup card = (ViewGroup) find("Skins").getParent();
        assertNotNull(((ImageView) card.getChildAt(0)).getDrawable());
        // Clicking the Skins card reports action 1 with details {} and closes the chooser.
        card.performClick();
        idle();
        assertEquals(Arrays.asList("1 {}"), calls);
        assertNull(find("Maps"));
    }

    @Test
    public void chooserFlagsPickTheCards() {
        ContentChooserHelper.show(activity, 0xD, (action, details) -> { });
        idle();
        assertTrue(texts().containsAll(Arrays.asList("Maps", "Real World Map")));
        assertFalse(texts().contains("Skins"));
        assertFalse(texts().contains("Textures"));
        // The assertions run without idling, so showNow builds the chooser at once and replaces
        // the earlier one, since Maps is gone.
        ContentChooserHelper.showNow(activity, 0x8, (action, details) -> { });
        assertNotNull(((ImageView) ((ViewGroup) find("Textures").getParent()).getChildAt(0)).getDrawable());
        assertNull(find("Maps"));
        // With flags 0, the Textures card from the previous chooser is gone once the looper has
        // run.
        ContentChooserHelper.show(activity, 0, (action, details) -> { });
        idle();
        assertNull(find("Textures"));
    }

    @Test
    public void mapImportReportsTheUrlThenDone() {
        McImportDialogHelper.show(activity, (action, url) -> calls.add(action + " " + url));
        idle();
        assertTrue(texts().containsAll(Arrays.asList("Import Map", "MAP URL (zip/mcworld/mbcmap/scworld)",
                "Import URL", "Import Local Folder", "Import Local File")));
        ((EditText) find("")).setText(" https://maps.test/a.zip ");
        tap("Import URL");
        assertEquals(Arrays.asList("0 https://maps.test/a.zip"), calls);
        // Progress and a successful result keep the dialog open with completion texts; it reports
        // "1 null" and closes only after 1.5 s more.
        McImportDialogHelper.setProgress(0.5f, "Downloading 50%");
        McImportDialogHelper.showResult(true, null);
        idle();
        assertTrue(texts().containsAll(Arrays.asList("Import complete.", "Done!")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(Arrays.asList("0 https://maps.test/a.zip", "1 null"), calls);
        assertNull(find("Import Map"));
    }

    @Test
    public void aMapImportOpenedRightAfterCancellingASuccessStaysOpen() {
        McImportDialogHelper.show(activity, (action, url) -> calls.add(action + " " + url));
        McImportDialogHelper.showResult(true, null);
        idle();
        // Cancelling the success screen with ✕ reports 2 with a null URL.
        tap("\u2715");
        McImportDialogHelper.show(activity, (action, url) -> calls.add("new " + action));
        // The close that the earlier success had pending neither dismisses the new dialog nor
        // calls its callback, so only the cancel is recorded and Import Map stays visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(Arrays.asList("2 null"), calls);
        assertNotNull(find("Import Map"));
    }

    @Test
    public void mapImportWithEmptyUrlAsksForOneAndCancelReports() {
        McImportDialogHelper.show(activity, (action, url) -> calls.add(action + " " + url));
        idle();
        // An empty URL shows an inline prompt and reports nothing; cancelling with ✕ then reports
        // 2 with a null URL.
        tap("Import URL");
        assertTrue(texts().contains("Please enter a map URL"));
        assertTrue(calls.isEmpty());
        tap("\u2715");
        assertEquals(Arrays.asList("2 null"), calls);
        assertNull(find("Import Map"));
    }

    private static void idle() {
        // idle runs only tasks that are already due without moving the clock, so delayed posts
        // need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(String text) {
        find(text).performClick();
        idle();
    }

    /**
     * Returns the first visible TextView whose whole text matches, or null; EditText and Button
     * views count as TextViews here.
     */
    private TextView find(String text) {
        List<TextView> views = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), views);
        for (TextView view : views) {
            if (view.getText().toString().equals(text)) return view;
        }
        return null;
    }

    private List<String> texts() {
        List<TextView> views = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), views);
        List<String> out = new ArrayList<>();
        for (TextView view : views) out.add(view.getText().toString());
        return out;
    }

    private static void collect(View view, List<TextView> out) {
        // Hidden subtrees are skipped, so a dialog set to GONE counts as closed even if its views
        // are still attached.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
