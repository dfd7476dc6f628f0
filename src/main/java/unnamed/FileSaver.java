/*
 * Copies sticker files into a public pictures folder, asks the media scanner to index the copy,
 * and shares files through send intents. The copy methods choose a path by API level: below
 * Android 11 (R) they copy from the file path with copyFile, and from R on they read the content
 * URI with copyFromUri. saveStickerToStatus builds the target folder and reports the outcome with
 * a toast. The share methods use the item's URI when it is set and otherwise build a FileProvider
 * URI from its path.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.renratec.wastickerapp.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileSaver {

    /**
     * Returns true once the copy step succeeds, whether or not the scanned file is then found. It
     * returns false when the source file is missing, the folder cannot be created, the URI is null
     * on R and later, or copyFromUri fails, and on any exception. The source file must exist on
     * every API level, because fromString is checked before the version branch.
     */
    public static boolean copyAndScan(Context context, String fromString, String fromUri, String name, String toString) {
        boolean result;
        File fromFile = new File(fromString);
        File fileToFolder = new File(toString);

        if (!fromFile.exists()) {
            return false;
        }
        if (!fileToFolder.exists()) {
            if (!fileToFolder.mkdirs()) {
                return false;
            }
        }
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                copyFile(fromFile, fileToFolder, name);
            } else {
                if (fromUri == null) {
                    return false;
                }
                boolean copied = FileSaver.copyFromUri(context, Uri.parse(fromUri), fileToFolder.getAbsolutePath(), name);
                if (!copied) {
                    return false;
                }
            }

            File finalFile = new File(fileToFolder + "/" + fromFile.getName());
            finalFile.setLastModified(System.currentTimeMillis());
            if (finalFile.exists()) {
                String filePath = finalFile.getAbsolutePath();
                MediaScanClient scanClient = new MediaScanClient(filePath);
                MediaScannerConnection scan = new MediaScannerConnection(context, scanClient);
                // The client is given its connection before connect() starts the scan request.
                scanClient.setConnection(scan);
                scan.connect();
            }
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        } catch (Exception ex) {
            ex.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * Behaves like copyAndScan, except that the source file only has to exist below R. From R on
     * only the URI is needed, so a path without a real file behind it still passes.
     */
    public static boolean copyAndScanAlt(Context context, String fromString, String fromUri, String name, String toString) {
        boolean result;
        File fromFile = new File(fromString);
        File fileToFolder = new File(toString);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !fromFile.exists()) {
            return false;
        }
        if (!fileToFolder.exists()) {
            if (!fileToFolder.mkdirs()) {
                return false;
            }
        }
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                copyFile(fromFile, fileToFolder, name);
            } else {
                if (fromUri == null) {
                    return false;
                }
                boolean copied = FileSaver.copyFromUri(context, Uri.parse(fromUri), fileToFolder.getAbsolutePath(), name);
                if (!copied) {
                    return false;
                }
            }

            File finalFile = new File(fileToFolder + "/" + fromFile.getName());
            finalFile.setLastModified(System.currentTimeMillis());
            if (finalFile.exists()) {
                String filePath = finalFile.getAbsolutePath();
                MediaScanClient scanClient = new MediaScanClient(filePath);
                MediaScannerConnection scan = new MediaScannerConnection(context, scanClient);
                scanClient.setConnection(scan);
                scan.connect();
            }
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        } catch (Exception ex) {
            ex.printStackTrace();
            result = false;
        }
        return result;
    }

    public static void saveStickerToStatus(Context context, StatusItem data) {
        // The target is the "Sticker Maker/Status" folder under the public Pictures directory; the
        // result is shown as a long toast with the success or error string.
        String appFolderPublic = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        appFolderPublic = appFolderPublic + "/Sticker Maker/Status/";
        boolean result;
        if (FileSaver.copyAndScan(context, data.getPath(), data.getUri(), data.getName(), appFolderPublic)) {
            result = true;
        } else {
            result = false;
        }

        Toast.makeText(context, result ? context.getString(R.string.save_seccess_ok) : context.getString(R.string.save_error), Toast.LENGTH_LONG).show();
    }

    /**
     * Returns true only if a directory ends up being made. With an existing entry, the && skips
     * mkdirs when delete fails, so the method returns false in that case, for example when the
     * entry is a directory that is not empty.
     */
    public static boolean ensureDirectory(String path) {
        File file = new File(path);
        boolean dirCreated = false;
        if (!file.exists()) {// missing: create it
            dirCreated = file.mkdirs();
        } else {
            // delete the existing entry and recreate it as a directory
            File file1  = new File(path);
            dirCreated = file.delete() && file1.mkdirs();
        }
        return dirCreated;
    }

    /**
     * Copies the content behind mUri into dirDest/name. It creates dirDest if it is missing and
     * calls ensureDirectory when a non-directory entry sits at that path. It returns false if the
     * folder cannot be made and on any exception, including a URI the resolver cannot open; an
     * existing file at the target is overwritten by FileOutputStream.
     */
    public static boolean copyFromUri(Context context, Uri mUri, String dirDest, String name) {

        boolean ok = true;
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(mUri);
            File destDir = new File(dirDest);
            if (!destDir.exists()) {
                if (!destDir.mkdirs()) {
                    ok = false;
                }
            } else {
                if (!destDir.isDirectory()) {
                    if (!ensureDirectory(dirDest)) ok = false;
                }
            }
            if (ok) {
                dirDest = dirDest + File.separator + name;
                // available() only sizes the buffer. When it reports 0, the buffer falls back to
                // 4096 bytes; when it reports 120000, the buffer is 120000 bytes. Either way the
                // loop copies until the end of the stream.
                int sizeOfInputStream = inputStream.available();
                BufferedInputStream bis = new BufferedInputStream(inputStream);
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dirDest));
                try {
                    byte[] buf = new byte[sizeOfInputStream > 0 ? sizeOfInputStream : 4096];
                    int count;
                    while ((count = bis.read(buf)) != -1) {
                        bos.write(buf, 0, count);
                    }
                    ok = true;
                } catch (Exception exp) {
                    exp.printStackTrace();
                    ok = false;
                    return ok;
                } finally {
                    // The output is flushed and closed even when a write fails, and errors from
                    // closing are swallowed.
                    try {

                        bos.flush();
                        bos.close();
                    } catch (Exception localException) {
                    }
                }

            }
            return ok;
        } catch (Exception exp) {
            exp.printStackTrace();
            ok = false;
            return ok;
        }
    }

    /**
     * Copies src into dst/fileName in 4096-byte chunks and creates missing parent folders. It
     * throws IllegalArgumentException if dst exists but is not a folder, and IOException if src is
     * missing or an existing target cannot be written. An existing target is overwritten.
     */
    public static void copyFile(File src, File dst, String fileName) throws IOException {
        if (dst.exists() && !dst.isDirectory()) {
            throw new IllegalArgumentException("Destination is not a directory");
        }
        File realDst = new File(dst, fileName);
        if (!src.exists()) {
            throw new IOException("File " + src + " does not exist");
        }

        if (realDst.getParentFile() != null && !realDst.getParentFile().exists()) {
            realDst.getParentFile().mkdirs();
        }

        if (realDst.exists() && !realDst.canWrite()) {
            throw new IOException("Unable to open file "
                    + realDst + " for writing.");
        }

        FileInputStream fis = new FileInputStream(src);
        FileOutputStream fos = new FileOutputStream(realDst);
        byte[] bytes = new byte[4096];

        for (int c; (c = fis.read(bytes)) != -1; ) {
            fos.write(bytes, 0, c);
        }

        fis.close();

        try {
            fos.close();
        } catch (IOException closeEx) {
        }
    }

    /**
     * A non-empty URI is shared as it is; otherwise the path is wrapped with the FileProvider
     * authority "<package>.provider", which must match the provider the app declares.
     * FLAG_ACTIVITY_NEW_TASK allows the intent to start from a context that is not an activity.
     */
    public static void shareSticker(Context context, StatusItem item) {
        Uri imageUri;
        if (!TextUtils.isEmpty(item.getUri())) {
            imageUri = Uri.parse(item.getUri());
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.setType("*/*");
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(shareIntent);
        } else {
            File imageToShare = new File(item.getPath());
            imageUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", imageToShare);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.setType("*/*");
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(shareIntent);
        }

    }

    /**
     * Builds the same kind of send intent as shareSticker but limits it to one target package. If
     * that package is not installed, startActivity throws ActivityNotFoundException and a short
     * toast is shown instead.
     */
    public static void shareToWhatsApp(Context mContext, StatusItem item) {
        Uri imageUri;
        Intent intent;
        if (!TextUtils.isEmpty(item.getUri())) {
            imageUri = Uri.parse(item.getUri());
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("*/*");
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        } else {
            File imageToShare = new File(item.getPath());
            imageUri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider", imageToShare);
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("*/*");
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        }
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.no_install_whatsapp), Toast.LENGTH_SHORT).show();
        }
    }
}
