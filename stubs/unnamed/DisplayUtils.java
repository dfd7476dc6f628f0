/*
 * Stand-in for the part of media3's VideoFrameReleaseHelper that a DisplayMonitor reports to:
 * the vsync duration of the default display, which frame release times are snapped to.
 */
package unnamed;

import android.view.Display;

public final class DisplayUtils {
    /** C.TIME_UNSET: no display is known. */
    public static final long TIME_UNSET = -9223372036854775807L;

    public long vsyncDurationNs = TIME_UNSET;

    /** Takes the vsync duration from the display's refresh rate (unset without a display). */
    public static void notifyDisplay(DisplayUtils target, Display display) {
        if (display != null) {
            target.vsyncDurationNs = (long) (1_000_000_000L / (double) display.getRefreshRate());
        } else {
            target.vsyncDurationNs = TIME_UNSET;
        }
    }
}
