/*
 * Stand-in for ExoPlayer's RendererCapabilities, named by MediaRenderer.getCapabilities. Nothing
 * is called on it, so the type is empty.
 */
package unnamed;

public interface RendererCapabilities {
}
