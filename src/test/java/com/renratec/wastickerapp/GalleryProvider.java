/*
 * Plays the device's photo library for the tests. Tests write pictures with writeImage, add them
 * to the static images list, and register the provider under the MediaStore authority. query then
 * builds one row per listed file. The file's index in the list is both the Uri id and the value of
 * any column other than data, bucket id and bucket name. openFile opens the file at the index
 * given by the Uri for reading. The write operations change nothing.
 */
package com.renratec.wastickerapp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: the device's photo library, as MediaStore answers it, over image files the test
 * wrote. A picture's Uri is content://media/external/images/media/<index>; its bucket is its
 * folder. A query naming bucket_id=? keeps that bucket only (its last selection argument).
 */
public class GalleryProvider extends ContentProvider {
    /**
     * Shared by every test in the JVM; tests clear and refill it, and a file's position in it is
     * its id.
     */
    public static final List<File> images = new ArrayList<>();

    /** Writes a PNG of one colour under the app's cache folder (name may hold a folder). */
    public static File writeImage(String name, int width, int height, int colour) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return writeImage(name, bitmap);
    }

    public static File writeImage(String name, Bitmap bitmap) throws IOException {
        // Relative to the app's cache folder, so a name such as "gallery/tall.png" lands in a
        // subfolder.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Creates the subfolder that a name with a folder needs.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        // The format follows the name: JPEG only for ".jpg" names, PNG for every other name.
        bitmap.compress(name.endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    public static Uri uriOf(int index) {
        // For example, index 0 gives the external images Uri with "0" appended.
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(index));
    }

    public static String bucketOf(File image) {
        // The bucket id is the hash of the parent folder's path, as a decimal string, so files in
        // one folder share a bucket.
        return String.valueOf(image.getParentFile().getPath().hashCode());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The cursor has exactly the columns the caller asked for.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < images.size(); i++) {
            File image = images.get(i);
            // The collection Uri has the segments external/images/media, which is 3. A Uri for one
            // image adds its index as a fourth segment.
            boolean single = uri.getPathSegments().size() > 3;
            // A row is skipped if a single-image Uri names another index, or if a bucket_id
            // selection names another bucket. Because && binds tighter than ||, the two tests stay
            // separate.
            if (single && Integer.parseInt(uri.getLastPathSegment()) != i
                    || selection != null && selection.contains("bucket_id=?")
                    && !bucketOf(image).equals(selectionArgs[selectionArgs.length - 1])) {
                continue;
            }
            Object[] row = new Object[projection.length];
            for (int column = 0; column < projection.length; column++) {
                switch (projection[column]) {
                    case MediaStore.MediaColumns.DATA:
                        row[column] = image.getPath();
                        break;
                    case MediaStore.MediaColumns.BUCKET_ID:
                        row[column] = bucketOf(image);
                        break;
                    case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME:
                        row[column] = image.getParentFile().getName();
                        break;
                    default:
                        // Any other column, such as the row id, gets the file's index, which
                        // matches the value that uriOf uses.
                        row[column] = i;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored, and the file is opened read-only, looked up by the Uri's last
        // segment as a list index.
        return ParcelFileDescriptor.open(images.get(Integer.parseInt(uri.getLastPathSegment())),
                ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing is ever inserted, deleted or updated: insert returns null and the others return
        // 0.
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
