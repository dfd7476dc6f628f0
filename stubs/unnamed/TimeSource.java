/*
 * Stand-in for the clock interface of Google Play services (not served).
 */
package unnamed;

public interface TimeSource {
    /** Current time in milliseconds. */
    long now();
}
