package com.mellevan.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Local-disk import orchestration via the Storage Access Framework.
 *
 * <ul>
 *   <li><b>Pick file (.zip)</b> — the chosen Document Uri is copied into
 *       our cache, then ACTION_VIEW is fired at this app so its zip
 *       import path takes over.</li>
 *   <li><b>Pick folder (world tree)</b> — the picked tree is scanned for
 *       worlds, up to 3 levels deep, and the first one found is packed
 *       into a .zip and imported the same way.</li>
 * </ul>
 */
public final class LocalImportHelper {

    private LocalImportHelper() {}

    private static final String TAG = "LocalImportHelper";

    /** Single-thread executor for off-main-thread IO. Serialises copy
     *  + scan operations. */
    private static final ExecutorService sIo =
        Executors.newSingleThreadExecutor();

    private static final Handler sMain = new Handler(Looper.getMainLooper());

    /** Age after which staged files in the cache subfolder are deleted. */
    private static final long CACHE_TTL_MS = 10 * 60 * 1000;

    private static final int MAX_DEPTH = 3;
    private static final int MAX_CHILDREN_PER_LEVEL = 50;

    // ── Cache cleanup ───────────────────────────────────────────────────

    private static void cleanupStaleCache(File cacheDir) {
        try {
            File[] entries = cacheDir.listFiles();
            if (entries == null) return;
            long now = System.currentTimeMillis();
            for (File f : entries) {
                if (now - f.lastModified() > CACHE_TTL_MS) {
                    // File.delete fails on a non-empty directory. The sweep does not recurse, so
                    // such an entry is only logged.
                    if (!f.delete()) Log.w(TAG, "failed to delete stale cache: " + f.getName());
                }
            }
        } catch (Exception e) {
            // best-effort cleanup — failures don't block import
        }
    }

    // ── Flow: pick file (.zip) ──────────────────────────────────────────

    /** Stream the SAF Document at {@code uri} into
     *  {@code cacheDir/<uuid>.zip}. Returns null if the Uri could not
     *  be opened. */
    private static File copyUriToCache(Context context, Uri uri, File cacheDir) throws Exception {
        // A random UUID name keeps successive picks from overwriting each other's staged files.
        File dest = new File(cacheDir, UUID.randomUUID() + ".zip");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             FileOutputStream out = new FileOutputStream(dest)) {
            // The output file already exists by this point, so an empty file stays in the cache
            // until a later sweep removes it.
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        Log.i(TAG, "copied file → " + dest.getName() + " (" + dest.length() + " bytes)");
        return dest;
    }

    /** Fire ACTION_VIEW for {@code importFile} through a FileProvider
     *  content:// Uri, targeted at this app's own package. */
    private static void fireImportIntent(Context context, File importFile) {
        try {
            Uri contentUri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileprovider",
                importFile
            );
            Intent view = new Intent(Intent.ACTION_VIEW);
            view.setDataAndType(contentUri, "application/zip");
            view.setPackage(context.getPackageName());
            view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(view);
            Log.i(TAG, "fired ACTION_VIEW for " + importFile.getName());
        } catch (Exception e) {
            Log.w(TAG, "fireImportIntent failed", e);
            toast(context, "Failed to open: " + e.getMessage());
        }
    }

    // ── Pick launchers ─────────────────────────────────────────────────

    /** Open the SAF proxy activity in file (.zip) mode. */
    public static void pickFile(Activity activity) {
        Intent intent = new Intent(activity, SafImportProxyActivity.class);
        intent.putExtra(SafImportProxyActivity.EXTRA_MODE, SafImportProxyActivity.MODE_FILE);
        activity.startActivity(intent);
    }

    /** Open the SAF proxy activity in folder (world tree) mode. */
    public static void pickFolder(Activity activity) {
        Intent intent = new Intent(activity, SafImportProxyActivity.class);
        intent.putExtra(SafImportProxyActivity.EXTRA_MODE, SafImportProxyActivity.MODE_FOLDER);
        activity.startActivity(intent);
    }

    /** Called after the user has picked a file/folder. A null
     *  {@code uri} means the pick was cancelled; otherwise the import
     *  is queued on sIo. {@code mode} is "file" for a .zip, anything
     *  else is treated as a folder. */
    public static void handlePickResult(Context context, Uri uri, String mode) {
        if (uri == null) {
            Log.i(TAG, "user cancelled");
            return;
        }
        // Every pick is queued on the single IO thread, so two quick picks are staged one after
        // the other and never write the cache at the same time.
        sIo.execute(() -> processPickResult(context, mode, uri));
    }

    /** Background part of {@link #handlePickResult}: cleans the cache,
     *  stages the picked file or packed folder, then schedules the
     *  ACTION_VIEW on the main thread. */
    private static void processPickResult(Context context, String mode, Uri uri) {
        try {
            File cacheDir = new File(context.getCacheDir(), "saf-import");
            cacheDir.mkdirs();
            // The sweep runs before the new file is staged, so the file for this pick is never
            // removed by it. Only older leftovers are removed.
            cleanupStaleCache(cacheDir);

            File importFile;
            if (SafImportProxyActivity.MODE_FILE.equals(mode)) {
                importFile = copyUriToCache(context, uri, cacheDir);
            } else {
                importFile = packFolderToZip(context, uri, cacheDir);
            }

            // Null means nothing to import. The folder flow has already shown its own toast.
            if (importFile == null) return;

            // startActivity is posted to the main thread because this method runs on sIo.
            sMain.post(() -> {
                fireImportIntent(context, importFile);
            });

        } catch (Exception e) {
            Log.w(TAG, "handlePickResult failed", e);
            // A file that was only partly written stays in the cache until the TTL sweep removes
            // it.
            toast(context, "Import failed: " + e.getMessage());
        }
    }

    // ── World detection ────────────────────────────────────────────────

    /** True if this document node looks like the root of a Minecraft
     *  world (Project.xml, level.dat, region/, or map.sqlite). */
    private static boolean isWorldDir(DocumentFile dir) {
        for (DocumentFile child : dir.listFiles()) {
            String name = child.getName();
            if (name != null) {
                switch (name) {
                    case "Project.xml":
                    case "level.dat":
                    case "map.sqlite":
                        return true;
                    // A plain file named "region" does not count. Only a directory with that name
                    // marks a world.
                    case "region":
                        // Accept only actual directories
                        if (child.isDirectory()) {
                            return true;
                        }
                        break;
                }
            }
        }
        return false;
    }

    /** Pack a picked world directory into a .zip in {@code cacheDir},
     *  walking the SAF tree and writing each entry via ZipOutputStream.
     *
     *  <p>If the picked folder is not itself a world, its children are
     *  scanned up to {@link #MAX_DEPTH} levels deep and the first one
     *  that looks like a world is packed. When several are found, a
     *  Toast tells the user which one is imported.</p> */
    private static File packFolderToZip(Context context, Uri folderUri, File cacheDir) throws Exception {
        // Recurse up to MAX_DEPTH levels, collect every world dir.
        DocumentFile root = DocumentFile.fromTreeUri(context, folderUri);

        List<DocumentFile> worlds = scanWorlds(root, MAX_DEPTH);
        if (worlds.isEmpty()) {
            toast(context, "No world found in selected folder.");
            return null;
        }

        // The first world in walk order is imported, so the choice follows the provider's child
        // order.
        DocumentFile found = worlds.get(0);
        if (worlds.size() > 1) {
            toast(context, "Found " + worlds.size() + " worlds. Importing: "
                + safeName(found) + ". Tap again to import others.");
        }

        File zipFile = new File(cacheDir, UUID.randomUUID() + ".zip");
        try (FileOutputStream fos = new FileOutputStream(zipFile);
             ZipOutputStream zos = new ZipOutputStream(fos)) {
            // An empty base path makes the world dir the archive root, so its own folder name is
            // not in any entry.
            packIntoZip(context, found, "", zos);
        }

        Log.i(TAG, "packed world '" + safeName(found) + "' → " + zipFile.getName() + " (" + zipFile.length() + " bytes)");
        return zipFile;
    }

    /** Collect {@code root} if it is a world, otherwise walk the SAF
     *  tree below it and collect every world directory found within
     *  {@code maxDepth} levels. */
    private static List<DocumentFile> scanWorlds(DocumentFile root, int maxDepth) {
        ArrayList<DocumentFile> found = new ArrayList<>();
        if (isWorldDir(root)) {
            found.add(root);
            return found;
        }
        walkDown(root, 0, maxDepth, found);
        return found;
    }

    /** Internal: walk children of {@code parent} looking for world
     *  dirs, recursing until {@code maxDepth} levels are exhausted.
     *  Skips dirs with more than {@link #MAX_CHILDREN_PER_LEVEL}
     *  children to bound scan time on pathological inputs. */
    private static void walkDown(DocumentFile parent, int depth, int maxDepth,
                                  List<DocumentFile> out) {
        // Depth 0 scans the picked folder's children, so with MAX_DEPTH 3 worlds are found at most
        // three levels below it.
        if (depth >= maxDepth) return;
        DocumentFile[] children = parent.listFiles();
        // A directory with more than 50 children is skipped whole, so worlds inside it are not
        // found.
        if (children.length == 0 || children.length > MAX_CHILDREN_PER_LEVEL) {
            if (children.length > MAX_CHILDREN_PER_LEVEL) {
                Log.w(TAG, "skipping dir with " + children.length + " children: " + safeName(parent));
            }
            return;
        }
        for (DocumentFile child : children) {
            if (!child.isDirectory()) continue;
            // The walk does not descend into a world, so worlds nested inside one are never
            // collected.
            if (isWorldDir(child)) {
                out.add(child);
            } else {
                walkDown(child, depth + 1, maxDepth, out);
            }
        }
    }

    private static String safeName(DocumentFile f) {
        try {
            String name = f.getName();
            if (name != null) return name;
        } catch (Exception ignored) { }
        return "?";
    }

    /** Recursively write {@code dir}'s contents into {@code zos}.
     *  Names in the archive are joined with {@code /} (zip convention)
     *  with the supplied {@code basePath} prefix — the world dir
     *  itself is the archive root so all paths are relative to it. */
    private static void packIntoZip(
        Context context,
        DocumentFile dir,
        String basePath,
        ZipOutputStream zos
    ) throws Exception {
        for (DocumentFile child : dir.listFiles()) {
            String name = child.getName();
            // A child with no display name is left out, along with its whole subtree if it is a
            // directory.
            if (name == null) continue;
            // For example, base "region" and name "a.dat" give "region/a.dat".
            String zipPath = basePath.isEmpty() ? name : basePath + "/" + name;

            // Directories get no entry of their own, so empty directories are not in the archive.
            if (child.isDirectory()) {
                packIntoZip(context, child, zipPath, zos);
            } else {
                // The entry is written even when the stream is null, which leaves a zero-length
                // file in the archive.
                zos.putNextEntry(new ZipEntry(zipPath));
                try (InputStream in = context.getContentResolver().openInputStream(child.getUri())) {
                    if (in != null) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) zos.write(buffer, 0, n);
                    }
                }
                zos.closeEntry();
            }
        }
    }

    // ── Helpers ────────────────────────────────────────────────────────

    private static void toast(Context ctx, String msg) {
        // This is posted to the main thread because most callers run on sIo.
        sMain.post(() -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show());
    }
}
