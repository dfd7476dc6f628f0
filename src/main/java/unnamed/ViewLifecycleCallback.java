/*
 * Callback with two hooks, one called on start and one on stop.
 */
package unnamed;

public interface ViewLifecycleCallback {
    void onStart();

    void onStop();
}
