/*
 * Checks that a folder or file chosen in the system document picker reaches the app as an
 * ACTION_VIEW intent for a zip or a copied file, and that folder scans report how many worlds they
 * found. Before each test, TempFolderDocumentsProvider is pointed at that test's temp folder. Each
 * test writes files under it, then drives LocalImportHelper in one of two ways: through the host,
 * SafImportProxyActivity and a faked picker result, or by calling handlePickResult directly. The
 * polling helpers sleep between main-looper idles so that results handed over from other threads
 * can arrive. They give up after 500 rounds, about five seconds of sleep.
 */
package com.mellevan.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** A picked folder or file reaches the app as a zip through ACTION_VIEW. */
@RunWith(RobolectricTestRunner.class)
public class LocalImportHelperTest {
    /**
     * Each test gets a fresh root, and the documents provider serves every picked URI from it.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The same Application is passed to the helper and queried for started activities, so both see
     * one package name and one content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so document ids such as "picked" resolve inside that test's own temp
     * root.
     */
    @Before
    public void registerPickerSource() {
        // Replaces any provider left from an earlier test; without this, ids would resolve against
        // a deleted folder.
        TempFolderDocumentsProvider.register(tmp.getRoot());
        // FileProvider keeps each authority's roots in a static cache; every test has its own cache dir.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @Test
    public void pickedWorldFolderIsZippedAndOpenedByTheApp() throws Exception {
        // The world content sits one level down, in region/, so the zip must keep subfolder paths.
        write("picked/region/r.0.0.mca", "chunks");
        write("picked/icon.png", "png");
        // true selects pickFolder, which must ask the picker for a document tree rather than a
        // single document.
        Intent picker = pickThroughProxy(true, TempFolderDocumentsProvider.treeUri("picked"));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());

        Intent view = awaitStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/zip", view.getType());
        // The intent is pinned to the app's own package, so no other app can receive the zip.
        assertEquals(app.getPackageName(), view.getPackage());
        // The zip is handed out through the app's "<package>.fileprovider" authority, not through
        // the picker's URI.
        assertEquals(app.getPackageName() + ".fileprovider", view.getData().getAuthority());
        // Entry names are relative to the picked folder, with no "picked/" prefix. They are listed
        // in the same alphabetical order in which the provider returns children.
        assertEquals(List.of("icon.png", "region/r.0.0.mca"), zipEntries(view.getData()));
    }

    @Test
    public void pickedFileIsCopiedAndOpenedByTheApp() throws Exception {
        write("world.zip", "zip bytes");
        // false selects pickFile, and the picked URI is a plain document URI rather than a tree.
        Intent picker = pickThroughProxy(false, TempFolderDocumentsProvider.documentUri("world.zip"));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());

        Intent view = awaitStartedActivity();
        // The bytes read back are exactly those written, so a picked file is copied as it is, not
        // re-zipped.
        try (InputStream in = app.getContentResolver().openInputStream(view.getData())) {
            assertEquals("zip bytes", new String(in.readAllBytes()));
        }
    }

    @Test
    public void firstOfSeveralNestedWorldsIsImportedAndTheCountToasted() throws Exception {
        // This folder, a, holds a world directly below the picked folder. b/c/d is three folders
        // deep and still counts, which makes two worlds in all.
        write("picked/a/Project.xml", "<project/>");
        write("picked/b/c/d/map.sqlite", "db");
        // Skips the proxy chain and feeds a picked tree URI straight to the result handler with
        // the "folder" mode.
        LocalImportHelper.handlePickResult(app, TempFolderDocumentsProvider.treeUri("picked"), "folder");

        Intent view = awaitStartedActivity();
        // Only the first world, a, is zipped, and its entries are relative to a itself.
        assertEquals(List.of("Project.xml"), zipEntries(view.getData()));
        // The toast names the imported world by its folder name and gives the total count found.
        assertEquals("Found 2 worlds. Importing: a. Tap again to import others.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void folderWithoutWorldGivesToastAndNoImport() throws Exception {
        // A plain file named region does not count, and neither does level.txt in a subfolder.
        write("picked/region", "a plain file named region is no world");
        write("picked/notes/level.txt", "text");
        assertNoWorldFound();
    }

    @Test
    public void worldMoreThanThreeLevelsDownIsNotFound() throws Exception {
        // level.dat sits in d, four folders below "picked". Compare b/c/d in the nested-worlds
        // test, which is three deep and is found.
        write("picked/a/b/c/d/level.dat", "level");
        assertNoWorldFound();
    }

    /**
     * Waits for the first toast rather than for an activity, because a failed scan starts nothing.
     */
    private void assertNoWorldFound() throws Exception {
        LocalImportHelper.handlePickResult(app, TempFolderDocumentsProvider.treeUri("picked"), "folder");
        // Stops as soon as any toast text exists. Otherwise it waits up to 500 rounds of 10 ms
        // plus a looper idle.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("No world found in selected folder.", ShadowToast.getTextOfLatestToast());
        // No ACTION_VIEW or other activity may have been started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The host's call, the proxy activity it starts, and the picker's answer; returns the picker intent. */
    private Intent pickThroughProxy(boolean folder, Uri picked) {
        // setup() takes the host through create, start and resume, so it can start activities.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        if (folder) LocalImportHelper.pickFolder(host); else LocalImportHelper.pickFile(host);
        // The proxy is built from the exact intent the helper started, so it sees the same extras
        // and mode.
        Activity proxy = Robolectric.buildActivity(SafImportProxyActivity.class,
            shadowOf(host).getNextStartedActivity()).setup().get();
        // The proxy's first started activity is its picker request; the tests check its action.
        Intent picker = shadowOf(proxy).getNextStartedActivity();
        // Plays the picker's answer: RESULT_OK with the picked URI as the intent data.
        shadowOf(proxy).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        return picker;
    }

    /**
     * Idles before each check, so starts posted to the main looper run before the queue is read.
     */
    private Intent awaitStartedActivity() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(10);
        }
        // Raised after about five seconds with no started activity.
        throw new AssertionError("no activity started");
    }

    private List<String> zipEntries(Uri zip) throws Exception {
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(app.getContentResolver().openInputStream(zip))) {
            // Entries are collected in the order they are stored in the zip, which the list
            // assertions depend on.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) names.add(e.getName());
        }
        return names;
    }

    private void write(String path, String text) throws Exception {
        File file = new File(tmp.getRoot(), path);
        // Creates missing parent folders, so nested paths such as b/c/d can be written in one
        // call.
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }
}
