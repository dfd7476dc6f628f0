/*
 * Stand-in for ExoPlayer's Log (also called Log2 in the decompile; callers point here): writes
 * to android.util.Log.
 */
package unnamed;

import android.util.Log;

public final class MediaLogger {

    private MediaLogger() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
