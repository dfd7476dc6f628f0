/*
 * Stand-in for the base interface of ExoPlayer's Renderer (PlayerMessage.Target); MediaRenderer
 * only extends it. Nothing is called on it, so the type is empty.
 */
package unnamed;

public interface ComponentBase {
}
