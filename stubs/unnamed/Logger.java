/*
 * Stand-in for the client logger of the Google Mobile Ads SDK (not served). The decompile also
 * calls it ClientLogger; those callers point here. Errors go to the Android log.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Ads";

    private Logger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
