/*
 * Stand-in for ExoPlayer's PlayerId, named by MediaRenderer.setListener. Nothing is called on it,
 * so the type is empty.
 */
package unnamed;

public interface PlayerId {
}
