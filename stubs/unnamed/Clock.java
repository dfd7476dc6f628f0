/*
 * Stand-in for the shared clock of the ads and measurement SDKs (not served): the wall-clock
 * time, and the logger that tasks scheduled on it write to.
 */
package unnamed;

import android.util.Log;

public final class Clock {
    private static final Clock INSTANCE = new Clock();

    private final MessageLogger logger = new MessageLogger();

    private Clock() {
    }

    public static Clock getInstance() {
        return INSTANCE;
    }

    public MessageLogger getLogger() {
        return logger;
    }

    /** Current time in milliseconds since the epoch. */
    public long now() {
        return System.currentTimeMillis();
    }

    /** Writes each message as one line of the Android log. */
    public static final class MessageLogger {
        public void log(String message) {
            Log.i("Ads", String.valueOf(message));
        }
    }
}
