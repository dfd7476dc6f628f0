package unnamed;

import android.util.Log;

/** The app's log: one line to the Android log. */
public class AppLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
