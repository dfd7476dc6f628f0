/*
 * Stand-in for ExoPlayer's Allocator, named by MediaRenderer. Nothing is called on it, so the type
 * is empty.
 */
package unnamed;

public interface Allocator {
}
