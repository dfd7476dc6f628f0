package unnamed;

import android.content.Context;

/**
 * State the splash screen sets at each launch. The splash sets counter to 25, or back to 0 once it
 * has reached 26; nothing in the app reads it or depends on prepare, whose launch work is not
 * known, so prepare keeps nothing beyond the counter.
 */
public class StartupState {
    public static int counter;

    public static void prepare(Context context) {
    }
}
