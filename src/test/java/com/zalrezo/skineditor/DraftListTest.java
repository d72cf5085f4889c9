/*
 * Exercises the skin editor's draft list, its per-draft actions, and importing and exporting skin
 * PNGs. Drafts are seeded as encoded PNG files with metadata in filesDir/SkinEditor/Drafts. The
 * editor is launched through SkinEditorBridge from a plain host activity, and the Compose UI is
 * driven by reading semantics trees from every window. texts collects visible strings, tap runs
 * the nearest click action and type sets the first editable field. launch pauses the
 * choreographer, and idle then moves the clock in 20 ms steps so frames and posted work run. The
 * last tests call NameValidator, SkinCodecKt and DraftStore directly.
 */
package com.zalrezo.skineditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.zalrezo.skineditor.activity.SkinEditorActivity;
import com.zalrezo.skineditor.bridge.SkinEditorBridge;
import com.zalrezo.skineditor.drafts.DraftException;
import com.zalrezo.skineditor.drafts.DraftStore;
import com.zalrezo.skineditor.drafts.NameValidator;
import com.zalrezo.skineditor.drafts.SkinCodecKt;
import com.zalrezo.skineditor.model.PixelBuffer;
import com.zalrezo.skineditor.model.SkinEditorMetadata;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import skinstore.SkinStoreStandIn;

/** The draft list's tabs and per-draft actions, and the Minecraft import and export. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DraftListTest {
    /**
     * Metadata for a skin draft; the playerClass and displayName keys are enough for it to list.
     */
    private static final String SKIN_META =
            "{\"type\":\"skin\",\"playerClass\":\"Male\",\"displayName\":\"Hero\",\"createdAt\":\"2024-05-01T10:00:00Z\"}";
    /**
     * A clothing draft additionally names its slot; it is counted under the Clothing tab.
     */
    private static final String CLOTHE_META =
            "{\"type\":\"clothe\",\"slot\":\"Head\",\"playerClass\":\"Male\",\"displayName\":\"Cap\",\"createdAt\":\"2024-05-01T10:00:00Z\"}";

    /**
     * The folder the editor lists drafts from and writes them to, under the app's files dir.
     */
    private final File drafts = new File(RuntimeEnvironment.getApplication().getFilesDir(), "SkinEditor/Drafts");

    @Test
    public void tabsCountDraftsPerMode() throws Exception {
        // Two .mbcskin files and one .mbcclothe give "Skins (2)" and "Clothing (1)".
        seed("Hero.mbcskin", SKIN_META);
        seed("Zed.mbcskin", SKIN_META);
        seed("Cap.mbcclothe", CLOTHE_META);
        launch(null);
        assertTrue(texts().containsAll(List.of("Skins (2)", "Clothing (1)", "Hero", "Zed")));
        // Switching tabs hides skin drafts and shows clothing drafts.
        tap("Clothing (1)");
        assertTrue(texts().contains("Cap"));
        assertFalse(texts().contains("Hero"));
    }

    @Test
    public void newSkinFromThePickerIsListedAfterSaving() throws Exception {
        launch(null);
        // New, then Create, then Save writes a draft. With no drafts it is named skin1.
        tap("New");
        tap("Create");
        tap("Save");
        assertTrue(new File(drafts, "skin1.mbcskin").exists());
        tap("Back");
        assertTrue(texts().containsAll(List.of("Skins (1)", "skin1")));
    }

    @Test
    public void renameDuplicateAndDeleteChangeTheDraftFiles() throws Exception {
        seed("Hero.mbcskin", SKIN_META);
        launch(null);
        // The per-draft menu button is labelled with the draft name followed by an ellipsis.
        tap("Hero …");
        tap("Rename");
        // An empty name is rejected with a message, and the file keeps its old name.
        type("");
        tap("Rename");
        assertTrue(texts().contains("That name is not allowed"));
        assertTrue(new File(drafts, "Hero.mbcskin").exists());
        tap("Hero …");
        tap("Rename");
        type("Ace");
        tap("Rename");
        assertTrue(new File(drafts, "Ace.mbcskin").exists());
        tap("Ace …");
        tap("Duplicate");
        // A duplicate gets the source name plus "Copy1".
        assertTrue(new File(drafts, "AceCopy1.mbcskin").exists());
        tap("AceCopy1 …");
        tap("Delete");
        // The first Delete opens a confirmation. tap searches the newest window first, so the
        // second Delete hits the dialog's button.
        tap("Delete");
        assertFalse(new File(drafts, "AceCopy1.mbcskin").exists());
        assertTrue(texts().contains("Skins (1)"));
    }

    @Test
    public void uploadToStoreNamesTheDraftSendsItsPngAndThenKnowsIt() throws Exception {
        byte[] draft = seed("Hero.mbcskin", SKIN_META);
        // Starts a local store that records uploads in its uploads map; it is stopped in the
        // finally block.
        SkinStoreStandIn store = SkinStoreStandIn.start(0, 5);
        try {
            // Sets the user id, player name and store base URL. They are reset to empty strings
            // afterwards, so later tests carry no upload context.
            SkinEditorBridge.setUploadContext("u1", "Player", store.baseUrl());
            launch(null);
            tap("Hero …");
            tap("Upload to store");
            // The upload dialog appears only after the store answers on another thread.
            await("Upload");
            // Typed as "My Hero 2!"; the store receives "MyHero2", with spaces and the "!"
            // removed.
            type("My Hero 2!");
            tap("Upload");
            // The store keeps the upload before it answers; the answer reaches the main looper later.
            for (int i = 0; i < 100 && !"Uploaded to the store".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); i++) idleAWhile();
            // Takes the one upload recorded so far.
            SkinStoreStandIn.Upload upload = store.uploads.values().iterator().next();
            assertEquals("MyHero2", upload.title);
            // The PNG sent is byte for byte the draft file.
            assertArrayEquals(draft, upload.png);
            assertEquals("Uploaded to the store", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            tap("Hero …");
            tap("Upload to store");
            // A second upload of the same draft stops at this message, and the store still holds
            // one upload.
            await("This skin is already in the store");
            assertEquals(1, store.uploads.size());
        } finally {
            store.stop();
            SkinEditorBridge.setUploadContext("", "", "");
        }
    }

    /** Lets the store's worker threads answer while the main looper runs, until [text] shows. */
    private static void await(String text) throws Exception {
        // Up to 100 rounds of a 20 ms sleep plus idle, then a hard check that the text is shown.
        for (int i = 0; i < 100 && !texts().contains(text); i++) idleAWhile();
        assertTrue(texts().contains(text));
    }

    private static void idleAWhile() throws InterruptedException {
        // Sleeping lets worker threads deliver their results before idle runs what they posted.
        Thread.sleep(20);
        idle();
    }

    @Test
    public void exportToGameGalleryAndShare() throws Exception {
        byte[] draft = seed("Hero.mbcskin", SKIN_META);
        SkinEditorActivity editor = launch(null);
        tap("Hero …");
        tap("Export to game");
        // Export to game copies the draft unchanged into filesDir/CharacterSkins under the same
        // file name.
        File exported = new File(editor.getFilesDir(), "CharacterSkins/Hero.mbcskin");
        assertArrayEquals(draft, Files.readAllBytes(exported.toPath()));
        tap("Hero …");
        tap("Save to gallery");
        // Save to gallery inserts into MediaStore with the draft name and a .png extension.
        assertEquals("Hero.png", shadowOf(editor.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        tap("Hero …");
        tap("Share");
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared file is offered through the editor's own FileProvider authority.
        assertEquals("mini.block.craft.free.mc.skineditor.fileprovider", stream.getAuthority());
    }

    @Test
    public void minecraftSkinImportsAsDraftAndExportsAgain() throws Exception {
        // A 64x64 PNG filled with one colour is the imported skin.
        Bitmap mc = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        mc.eraseColor(0xFF336699);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        mc.compress(Bitmap.CompressFormat.PNG, 100, png);
        SkinEditorActivity editor = launch(png.toByteArray());
        // The import writes exactly one draft whose name begins with "mc".
        File[] imported = drafts.listFiles((dir, name) -> name.startsWith("mc") && name.endsWith(".mbcskin"));
        assertEquals(1, imported.length);
        tap("Export Minecraft skin");
        // The second tap hits the same label in the newest window, which the first tap opened.
        tap("Export Minecraft skin");
        Intent create = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The suggested file name is the draft name with ".mbcskin" replaced by "-mc.png"; for
        // example, mcA.mbcskin gives mcA-mc.png.
        assertEquals(imported[0].getName().replace(".mbcskin", "-mc.png"), create.getStringExtra(Intent.EXTRA_TITLE));
        File target = new File(editor.getCacheDir(), "out.png");
        // Answers the create-document request with a file URI in the cache dir, which the editor
        // writes to.
        shadowOf(editor).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(target)));
        idle();
        byte[] out = Files.readAllBytes(target.toPath());
        // The pixel at (10, 10) keeps its colour through the import and the export.
        assertEquals(0xFF336699, BitmapFactory.decodeByteArray(out, 0, out.length).getPixel(10, 10));
    }

    @Test
    public void namesMustBePlainFileNames() {
        assertTrue(NameValidator.INSTANCE.isValidName("Hero2.mbcskin"));
        // A name with nothing before the extension is rejected, as are path parts and an empty
        // string.
        assertFalse(NameValidator.INSTANCE.isValidName(".mbcskin"));
        assertFalse(NameValidator.INSTANCE.isValidName("../x.mbcskin"));
        assertFalse(NameValidator.INSTANCE.isValidName(""));
    }

    @Test
    public void encodedDraftIsAPngCarryingItsMetadata() {
        PixelBuffer pixels = new PixelBuffer(64, 64);
        // 0x11223344 | 0xFF gives 0x112233FF, stored with alpha in the low byte. The decoded
        // Bitmap pixel is ARGB, 0xFF112233.
        pixels.getPixels()[0] = 0x11223344 | 0xFF;
        byte[] png = SkinCodecKt.encode(pixels, metadata(CLOTHE_META));
        assertEquals(0xFF112233, BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(0, 0));
        // Metadata read back from the PNG equals what was encoded.
        assertEquals(metadata(CLOTHE_META), SkinCodecKt.decodeMetadata(png));
        // Bytes that are not a PNG give null rather than an exception.
        assertNull(SkinCodecKt.decodeMetadata(new byte[] {1, 2, 3}));
    }

    @Test
    public void renameReportsWhyItFailed() throws Exception {
        seed("Hero.mbcskin", SKIN_META);
        seed("Zed.mbcskin", SKIN_META);
        DraftStore store = new DraftStore(RuntimeEnvironment.getApplication());
        // Each failure type is reported as a DraftException kind, not as a boolean.
        assertEquals(DraftException.Kind.SOURCE_MISSING, renameFailure(store, "Nope.mbcskin", "Zed.mbcskin"));
        assertEquals(DraftException.Kind.DEST_EXISTS, renameFailure(store, "Hero.mbcskin", "Zed.mbcskin"));
        assertEquals(DraftException.Kind.INVALID_NAME, renameFailure(store, "Hero.mbcskin", "a/b"));
    }

    /**
     * Returns null when the rename succeeds, so the caller's equality check then fails.
     */
    private static DraftException.Kind renameFailure(DraftStore store, String from, String to) {
        try {
            store.renameDraft(from, to);
            return null;
        } catch (DraftException e) {
            return e.getKind();
        }
    }

    private static SkinEditorMetadata metadata(String json) {
        // Decodes with the metadata class's own Json configuration, the same one the codec uses.
        return SkinEditorMetadata.Companion.getJson().decodeFromString(SkinEditorMetadata.Companion.serializer(), json);
    }

    private byte[] seed(String name, String json) throws Exception {
        drafts.mkdirs();
        PixelBuffer pixels = new PixelBuffer(64, 64);
        // Every pixel is 0xCC8844FF: the colour bytes CC, 88 and 44, followed by an opaque alpha
        // of FF.
        java.util.Arrays.fill(pixels.getPixels(), 0xCC8844FF);
        byte[] bytes = SkinCodecKt.encode(pixels, metadata(json));
        Files.write(new File(drafts, name).toPath(), bytes);
        // Returns the encoded bytes, so tests can compare exported or uploaded files against them.
        return bytes;
    }

    /** Calls the bridge as the game does and starts the activity it asked for. */
    private static SkinEditorActivity launch(byte[] mcPng) {
        // The 3D preview redraws every frame: frames run only as the clock moves, so idling ends.
        ShadowChoreographer.setPaused(true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A normal start passes SKIN_META; an import passes the PNG bytes instead.
        if (mcPng == null) SkinEditorBridge.start(host, SKIN_META, null);
        else SkinEditorBridge.startMcImport(host, mcPng);
        Intent started = shadowOf(host).getNextStartedActivity();
        // The editor is built from the very intent the bridge started, so it sees the bridge's
        // extras.
        SkinEditorActivity editor = Robolectric.buildActivity(SkinEditorActivity.class, started).setup().get();
        idle();
        return editor;
    }

    /** Lets Compose run its frames (with the choreographer paused, one frame per step of the clock). */
    private static void idle() {
        // Five steps of 20 ms move the clock 100 ms, with one paused-choreographer frame per step.
        for (int i = 0; i < 5; i++) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Compose roots of every window, the newest (a dialog over the list) first. */
    @SuppressWarnings("unchecked")
    private static List<SemanticsNode> roots() throws Exception {
        // Reads WindowManagerGlobal's private mViews list by reflection to reach every window's
        // root view.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<SemanticsNode> roots = new ArrayList<>();
        // Walks a copy, so windows opened by a tap in progress do not disturb the loop.
        for (View view : new ArrayList<>((List<View>) views.get(global))) collectRoots(view, roots);
        java.util.Collections.reverse(roots);
        return roots;
    }

    private static void collectRoots(View view, List<SemanticsNode> out) {
        // A Compose view contributes its semantics root, and the walk does not descend below it.
        if (view instanceof ViewRootForTest) {
            // The unmerged tree keeps each text node separate instead of folding it into its
            // clickable parent.
            out.add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectRoots(group.getChildAt(i), out);
        }
    }

    /**
     * Flattens every text and content description from every window into one list.
     */
    private static List<String> texts() throws Exception {
        List<String> out = new ArrayList<>();
        for (SemanticsNode root : roots()) collect(root, null, out, null);
        return out;
    }

    /** Taps the first node (newest window first) whose text or description is [label]. */
    private static void tap(String label) throws Exception {
        List<SemanticsNode> found = new ArrayList<>();
        for (SemanticsNode root : roots()) collect(root, label, new ArrayList<>(), found);
        for (SemanticsNode node : found) {
            while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
            // A match with no clickable ancestor is skipped, and the next match is tried.
            if (node == null) continue;
            ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
            idle();
            return;
        }
        throw new AssertionError("nothing to tap: " + label);
    }

    @SuppressWarnings("unchecked")
    private static void type(String text) throws Exception {
        List<SemanticsNode> found = new ArrayList<>();
        for (SemanticsNode root : roots()) findEditable(root, found);
        // The first editable node found, with the newest window first, is the field that receives
        // the text.
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                found.get(0).getConfig().get(SemanticsActions.INSTANCE.getSetText());
        // setText replaces the whole field content, so an empty string clears it.
        setText.getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        idle();
    }

    private static void findEditable(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) out.add(node);
        for (SemanticsNode child : node.getChildren()) findEditable(child, out);
    }

    private static void collect(SemanticsNode node, String label, List<String> out, List<SemanticsNode> found) {
        // A node's own strings are its text entries followed by its content descriptions.
        List<String> own = new ArrayList<>();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) own.add(text.getText());
        }
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            own.addAll(node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        out.addAll(own);
        // found is null when only texts are gathered. Otherwise a node is kept when one of its
        // strings equals the label exactly.
        if (found != null && own.contains(label)) found.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, label, out, found);
    }
}
