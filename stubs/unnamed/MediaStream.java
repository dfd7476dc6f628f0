/*
 * Stand-in for ExoPlayer's SampleStream, named by MediaRenderer. Nothing is called on it, so the
 * type is empty.
 */
package unnamed;

public interface MediaStream {
}
