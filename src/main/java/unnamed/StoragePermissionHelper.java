package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Write access to shared storage for saving stickers and images. From Android 11 the app writes
 * its own files without it.
 */
public class StoragePermissionHelper {
    public static final int REQUEST_CODE = 100;

    public static boolean hasPermission(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
    }
}
