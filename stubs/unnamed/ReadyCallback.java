/*
 * Stand-in for the listener of the ready state of the Google Mobile Ads SDK (not served). Nothing is called on it.
 */
package unnamed;

public interface ReadyCallback {
}
