/*
 * Stand-in for media3's VideoGraph.Listener argument of createVideoGraph. Nothing is called on it,
 * so the type is empty.
 */
package unnamed;

public interface FrameMetadata {
}
