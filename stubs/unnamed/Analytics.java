/*
 * Stand-in for the analytics service the app reports to (not served): each event is written to
 * the Android log and goes no further.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public class Analytics {
    private static final String TAG = "Analytics";

    public static void logEvent(Context context, String event) {
        Log.i(TAG, event);
    }

    /** How the app was opened: "Direct" or from a "Notification". */
    public static void logOpenLocation(Context context, String location) {
        Log.i(TAG, "open_location " + location);
    }
}
