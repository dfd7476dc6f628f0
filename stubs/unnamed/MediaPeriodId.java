/*
 * Stand-in for ExoPlayer's MediaPeriodId, named by MediaRenderer.enableStreams. Nothing is called
 * on it, so the type is empty.
 */
package unnamed;

public interface MediaPeriodId {
}
