/*
 * Serves document rows built from the files under the static folder. A URI whose last segment is
 * "children" lists the entries of the named directory; any other URI describes the named document
 * itself. Each row's values are read from the file system at query time, and every write method
 * changes nothing.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Test helper: answers the document-tree queries of the storage tree the user grants on Android
 * 11 and later, over a plain folder; a document's id is its path below the folder. A plain
 * provider, because Robolectric's resolver calls the query form that DocumentsProvider refuses.
 */
public class FolderDocumentsProvider extends ContentProvider {
    /**
     * Must be set before any query; every document id is resolved as a path below it.
     */
    public static File folder;

    private static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_SIZE};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A null projection returns every column in COLUMNS.
        MatrixCursor cursor = new MatrixCursor(projection == null ? COLUMNS : projection);
        String documentId = DocumentsContract.getDocumentId(uri);
        if ("children".equals(uri.getLastPathSegment())) {
            File[] children = new File(folder, documentId).listFiles();
            // listFiles returns null when the path is not a readable directory, so no rows are
            // added. Child ids join the parent id and the name, so "a" and "b.txt" give "a/b.txt".
            for (int i = 0; children != null && i < children.length; i++) {
                addRow(cursor, documentId + "/" + children[i].getName());
            }
        } else {
            addRow(cursor, documentId);
        }
        return cursor;
    }

    private static void addRow(MatrixCursor cursor, String documentId) {
        File file = new File(folder, documentId);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        // Directories get the DocumentsContract directory type; files get a type looked up from
        // the extension, which is null when the extension is not known.
        String mimeType = file.isDirectory() ? Document.MIME_TYPE_DIR
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        MatrixCursor.RowBuilder row = cursor.newRow();
        row.add(Document.COLUMN_DOCUMENT_ID, documentId);
        row.add(Document.COLUMN_DISPLAY_NAME, file.getName());
        row.add(Document.COLUMN_MIME_TYPE, mimeType);
        // lastModified and length return 0 for a missing file, so an unknown id still gets a row
        // rather than an error.
        row.add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
        row.add(Document.COLUMN_SIZE, file.length());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes are not supported: insert returns null, and delete and update report 0 rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
