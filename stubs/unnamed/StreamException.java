/*
 * Stand-in for the IOException a renderer's stream reports from maybeThrowStreamError.
 */
package unnamed;

public class StreamException extends Exception {
}
