/*
 * Always throws IllegalStateException and ignores the context, editor and key, so any call to
 * rejectWorldReadable stops the caller.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Rejects the use of world-readable shared preferences.
 */
public class PrefsGuard {

    @Deprecated
    public static void rejectWorldReadable(Context context, SharedPreferences.Editor editor, String key) {
        throw new IllegalStateException("world-readable shared preferences "
                + "should only be used by apk");
    }
}
