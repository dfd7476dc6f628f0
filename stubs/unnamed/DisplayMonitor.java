/*
 * Stand-in for media3's VideoFrameReleaseHelper.DisplayHelper: watches the default display for
 * the callback it is started with.
 */
package unnamed;

public interface DisplayMonitor {
    void start(DisplayCallback callback);

    void stop();
}
