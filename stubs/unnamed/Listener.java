/*
 * Stand-in for a listener of the ads SDK (not served): told when content has loaded, and when its
 * owner starts and stops. Each method does nothing unless a listener overrides it.
 */
package unnamed;

public interface Listener {
    default void onLoaded() {
    }

    default void onStart() {
    }

    default void onStop() {
    }
}
