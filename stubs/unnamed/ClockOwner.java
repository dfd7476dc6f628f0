/*
 * Stand-in for ExoPlayer's Clock, the time source StopwatchPlaybackClock keeps (its position reads
 * SystemClock). Nothing is called on it, so the type is empty.
 */
package unnamed;

public interface ClockOwner {
}
