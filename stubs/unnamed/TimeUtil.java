/*
 * Stand-in for ExoPlayer's Util.msToUs.
 */
package unnamed;

public final class TimeUtil {
    /** C.TIME_UNSET and C.TIME_END_OF_SOURCE, which stay as they are. */
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    private TimeUtil() {
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == TIME_END_OF_SOURCE ? timeMs : timeMs * 1000;
    }
}
