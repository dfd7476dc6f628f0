/*
 * Stand-in for media3's ColorInfo, the input and output colour arguments of createVideoGraph.
 * Nothing is called on it, so the type is empty.
 */
package unnamed;

public interface StreamFormat {
}
