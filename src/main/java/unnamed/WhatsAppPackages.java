package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * The two WhatsApp apps: whether one is installed, and whether it has added one of our sticker
 * packs, which each app answers through its sticker whitelist provider.
 */
public class WhatsAppPackages {
    public static final String whatsAppPackage = "com.whatsapp";
    public static final String whatsAppBusinessPackage = "com.whatsapp.w4b";

    private static final String STICKER_AUTHORITY = "com.renratec.wastickerapp.sp.StickerContentProvider";

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when either installed app has added the pack. */
    public static boolean isStickerPackAdded(Context context, String identifier) {
        return wasUpdated(context, identifier, whatsAppPackage) || wasUpdated(context, identifier, whatsAppBusinessPackage);
    }

    /**
     * True when the app packageName has the pack already, so that sending it again updates it.
     * False when the app is missing or does not answer.
     */
    public static boolean wasUpdated(Context context, String identifier, String packageName) {
        if (!isPackageInstalled(context, packageName)) {
            return false;
        }
        Uri uri = new Uri.Builder().scheme("content").authority(packageName + ".provider.sticker_whitelist_check")
                .appendPath("is_whitelisted")
                .appendQueryParameter("authority", STICKER_AUTHORITY)
                .appendQueryParameter("identifier", identifier)
                .build();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
