/*
 * Collects image and video files from a messaging app's status and sticker media folders on shared
 * storage. Construction starts a ScanTask on a background thread. That task calls scanMedia for
 * each requested folder and fills the public statuses and stickers lists, and a posted runnable
 * then hands them to the listener on the main thread. Depending on the platform version, scanMedia
 * either queries a document tree or walks file paths under the roots from getStorageRoots.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MediaScanner {
    public ArrayList<StatusItem> statuses = new ArrayList<>();
    public ArrayList<Object> stickers = new ArrayList<>();

    public MediaScanner(Context context, Boolean scanStickers, Boolean scanStatuses, ScanListener scanListener) {
        // A single-thread executor runs the one scan task. Calling shutdown right after execute
        // still lets that task finish but accepts no more, so the thread ends when the scan does.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // Bound to the main looper, so the finish callback reaches the main thread whichever
        // thread constructs the scanner.
        Handler handler = new Handler(Looper.getMainLooper());
        executorService.execute(new ScanTask(this, scanListener, scanStickers, context, scanStatuses, handler));
        executorService.shutdown();
    }

    // Returns the persisted tree permission whose URI ends with "media", if any.
    public static Uri findMediaTreeUri(Context context) {
        List<UriPermission> list = context.getContentResolver().getPersistedUriPermissions();
        if (list == null) {
            return null;
        }
        // When several URIs qualify, the order of the returned list decides which one wins;
        // entries with a null URI are skipped.
        for (UriPermission permission : list) {
            if (permission.getUri() != null && permission.getUri().toString().endsWith("media")) {
                return permission.getUri();
            }
        }
        return null;
    }

    /**
     * Returns the image and video entries of the one media subfolder named by folder. Every early
     * exit in the tree branch gives an empty list, not null.
     */
    public ArrayList<MediaFile> scanMedia(Context context, String folder) {
        WhatsAppSource whatsAppSource = WhatsAppSource.WA;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11+ the media folder is read through the persisted document tree.
            ArrayList<MediaFile> result = new ArrayList<>();
            Uri treeUri = findMediaTreeUri(context);
            if (treeUri == null) {
                return result;
            }
            DocumentFile root = DocumentFile.fromTreeUri(context, treeUri);
            DocumentFile packageDir;
            String appFolderName;
            if (whatsAppSource == WhatsAppSource.WB) {
                packageDir = root.findFile("com.whatsapp.w4b");
                appFolderName = packageDir != null ? "WhatsApp Business" : null;
            } else {
                packageDir = root.findFile("com.whatsapp");
                appFolderName = packageDir != null ? "WhatsApp" : null;
            }
            // A missing package folder leaves the app folder name null, which ends the search.
            if (appFolderName == null) {
                return result;
            }
            // The tree is walked from the package folder to the app folder, then to Media, then to
            // the requested folder; any missing level returns the empty result.
            DocumentFile appDir = packageDir.findFile(appFolderName);
            if (appDir == null) {
                return result;
            }
            DocumentFile mediaDir = appDir.findFile("Media");
            if (mediaDir == null) {
                return result;
            }
            DocumentFile targetDir = mediaDir.findFile(folder);
            if (targetDir == null) {
                return result;
            }
            Uri folderUri = targetDir.getUri();
            ContentResolver contentResolver = context.getContentResolver();
            Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(folderUri,
                    DocumentsContract.getDocumentId(folderUri));
            StringBuilder builder = new StringBuilder();
            // In tree mode the paths are built, not read: the external storage directory, then the
            // second entry of the sticker or status path list, then the display name.
            builder.append(Environment.getExternalStorageDirectory());
            String relativePath;
            if (folder.equals("WhatsApp Stickers")) {
                relativePath = whatsAppSource.getStickerPaths()[1];
            } else {
                relativePath = whatsAppSource.getStatusPaths()[1];
            }
            String pathPrefix = builder.append(relativePath).toString();
            ArrayList<MediaFile> found = new ArrayList<>();
            Cursor cursor = null;
            try {
                // The column indices read below follow this projection order: 0 id, 1 name, 2 MIME
                // type, 3 modified time, 4 size.
                cursor = contentResolver.query(childrenUri,
                        new String[]{"document_id", "_display_name", "mime_type", "last_modified", "_size"},
                        null, null, null);
                while (cursor.moveToNext()) {
                    try {
                        String documentId = cursor.getString(0);
                        String displayName = cursor.getString(1);
                        String mimeType = cursor.getString(2);
                        long lastModified = cursor.getLong(3);
                        // the size column is read but not used
                        cursor.getLong(4);
                        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(folderUri, documentId);
                        MediaFile mediaFile = new MediaFile();
                        mediaFile.uri = documentUri.toString();
                        mediaFile.name = displayName;
                        mediaFile.lastModified = lastModified;
                        // The prefix and the display name are joined with no separator added, so
                        // any slash has to come from the path entry.
                        mediaFile.path = pathPrefix + displayName;
                        // Only MIME types starting with video or image are kept; a null type drops
                        // the entry.
                        if (mimeType != null && (mimeType.startsWith("video") || mimeType.startsWith("image"))) {
                            found.add(mediaFile);
                        }
                    } catch (Exception exception) {
                        // rows that cannot be read are skipped
                    }
                }
            } catch (Throwable throwable) {
                // a failed query leaves the result empty
            }
            // Reached on both the success path and the swallowed-failure path; cursor is still
            // null if the query itself failed.
            FileUtils.closeQuietly(cursor);
            // Rows collected before a later failure are still returned.
            result.addAll(found);
            return result;
        }
        ArrayList<MediaFile> result = new ArrayList<>();
        List<String> roots = new ArrayList<>();
        roots.addAll(getStorageRoots(context));
        // Every storage root is combined with every path index, so a folder present on two volumes
        // contributes files from both.
        for (String root : roots) {
            String[] statusPaths = whatsAppSource.getStatusPaths();
            String[] stickerPaths = whatsAppSource.getStickerPaths();
            // The loop bound comes from the status path list, so for stickers the sticker list
            // must have at least as many entries.
            int length = statusPaths.length;
            for (int i = 0; i < length; i++) {
                String dirPath = PathUtils.join(root, folder.equals("WhatsApp Stickers") ? stickerPaths[i] : statusPaths[i]);
                File dir = new File(dirPath);
                if (dir.exists()) {
                    File[] files = dir.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            MediaFile mediaFile = new MediaFile();
                            mediaFile.path = PathUtils.pathPrefix(dirPath).append(file.getName()).toString();
                            mediaFile.name = file.getName();
                            // the file length is read but not used
                            file.length();
                            mediaFile.lastModified = file.lastModified();
                            // The type is guessed from the file name's extension only; names with
                            // no recognised image or video extension, such as most subdirectories,
                            // are skipped.
                            String contentType = URLConnection.guessContentTypeFromName(file.getAbsolutePath());
                            if (contentType != null && (contentType.startsWith("video") || contentType.startsWith("image"))) {
                                result.add(mediaFile);
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Lists storage roots without a trailing slash and makes sure the external storage directory
     * is among them; if the root lookup fails, only that directory remains. For example, roots
     * {"/storage/sdcard1/"} and external "/storage/emulated/0" give ["/storage/sdcard1",
     * "/storage/emulated/0"].
     */
    public List<String> getStorageRoots(Context context) {
        String externalRoot = Environment.getExternalStorageDirectory().toString();
        String[] roots;
        try {
            roots = StorageRootsProvider.getRoots(context);
        } catch (Exception exception) {
            exception.printStackTrace();
            roots = new String[]{};
        }
        ArrayList<String> arrayList = new ArrayList<String>();
        arrayList.addAll(Arrays.asList(roots));
        boolean found = false;
        // Only one trailing slash is removed, here and for each entry below, so "/a//" becomes
        // "/a/".
        if (!TextUtils.isEmpty((CharSequence)externalRoot) && externalRoot.endsWith("/")) {
            externalRoot = externalRoot.endsWith("/") ? externalRoot.substring(0, externalRoot.length() - 1) : externalRoot;
        }
        for (int i = 0; i < arrayList.size(); ++i) {
            String entry;
            String trimmed = entry = arrayList.get(i);
            if (!TextUtils.isEmpty((CharSequence)entry)) {
                trimmed = entry;
                if (entry.endsWith("/")) {
                    trimmed = entry.endsWith("/") ? entry.substring(0, entry.length() - 1) : entry;
                    arrayList.set(i, trimmed);
                }
            }
            if (!trimmed.equals(externalRoot)) continue;
            found = true;
        }
        // The external directory is appended last only when no entry already equals it, which
        // keeps it from being scanned twice.
        if (!found) {
            arrayList.add(externalRoot);
        }
        return arrayList;
    }
}
