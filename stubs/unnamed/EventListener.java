/*
 * Stand-in for the listener handed to MediaRenderer.handleMessage. Nothing is called on it, so the
 * type is empty.
 */
package unnamed;

public interface EventListener {
}
