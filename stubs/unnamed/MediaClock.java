/*
 * Stand-in for ExoPlayer's MediaClock, named by MediaRenderer.getMediaClock. Nothing is called on
 * it, so the type is empty.
 */
package unnamed;

public interface MediaClock {
}
