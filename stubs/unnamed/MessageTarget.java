/*
 * Stand-in for the payload of an ExoPlayer renderer message, named by MediaRenderer.handleMessage.
 * Nothing is called on it, so the type is empty.
 */
package unnamed;

public interface MessageTarget {
}
