/*
 * Serves the files of a test's temp folder as documents under the test.documents authority.
 * register installs the provider and sets its base folder. treeUri and documentUri build the URIs
 * a picker would return. query answers a single document row, or one row per child for a children
 * URI. openFile opens the file that a document id names under the base.
 */
package com.mellevan.bridge;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

/** Serves a test's temp folder under the document and tree URIs a system picker hands out
 *  (a document id is a path relative to the folder); the start serves the user's files from "/". */
public class TempFolderDocumentsProvider extends ContentProvider {
    /**
     * The authority that every URI built here carries, and under which register installs the
     * provider.
     */
    static final String AUTHORITY = "test.documents";
    /**
     * Used as the cursor's columns when the caller passes no projection.
     */
    private static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID,
        Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_SIZE};

    /**
     * Null until register sets it; document ids are resolved against it.
     */
    private File base;

    public static void register(File base) {
        // Robolectric creates the provider and registers it under the authority; the base is set
        // on that same instance.
        Robolectric.setupContentProvider(TempFolderDocumentsProvider.class, AUTHORITY).base = base;
    }

    public static Uri treeUri(String documentId) {
        // For example, "picked" gives a tree URI rooted at the picked folder.
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, documentId);
    }

    public static Uri documentUri(String documentId) {
        return DocumentsContract.buildDocumentUri(AUTHORITY, documentId);
    }

    @Override public boolean onCreate() { return true; }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String documentId = DocumentsContract.getDocumentId(uri);
        // Rows are built only for the four columns addRow fills.
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        // A children URI asks for a folder's listing. Each child id is the parent id plus "/" plus
        // the child's name, for example "picked" and "icon.png" give "picked/icon.png".
        if ("children".equals(uri.getLastPathSegment())) {
            String[] names = new File(base, documentId).list();
            // Sorted by name because File.list has no defined order; the zip entry order the tests
            // check follows it.
            Arrays.sort(names);
            for (String name : names) addRow(cursor, documentId + "/" + name);
        } else {
            // Any other URI gets one row describing the document itself.
            addRow(cursor, documentId);
        }
        return cursor;
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode string, for example "r", is parsed into the open flags.
        return ParcelFileDescriptor.open(new File(base, DocumentsContract.getDocumentId(uri)),
            ParcelFileDescriptor.parseMode(mode));
    }

    private void addRow(MatrixCursor cursor, String documentId) {
        File file = new File(base, documentId);
        cursor.newRow()
            .add(Document.COLUMN_DOCUMENT_ID, documentId)
            .add(Document.COLUMN_DISPLAY_NAME, file.getName())
            .add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream")
            .add(Document.COLUMN_SIZE, file.length());
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
