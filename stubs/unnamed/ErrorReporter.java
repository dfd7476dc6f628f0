/*
 * Stand-in for the crash reporter of the Google Mobile Ads SDK (not served). Nothing is sent
 * anywhere: a reported error is written to the Android log.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter get(Context context) {
        return INSTANCE;
    }

    public void report(Throwable throwable, String location) {
        Log.e("Ads", "Error in " + location, throwable);
    }
}
