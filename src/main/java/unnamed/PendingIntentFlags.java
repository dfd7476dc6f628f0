/*
 * Provides PendingIntent flag values that fall back to 0 on API levels older than M for the
 * immutable flag and S for the mutable one, plus a broadcast factory that passes the flags through
 * unchanged.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int FLAG_IMMUTABLE =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
    public static final int FLAG_MUTABLE =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? (1<<25) : 0;

    public static PendingIntent createBroadcast(
            Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
