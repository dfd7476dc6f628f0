/*
 * Stand-in for the native ad component of the Google Mobile Ads SDK (not served): the listener
 * the adapter's events go to, the set of event listeners, and the native ad itself.
 */
package unnamed;

public interface NativeAdBundle {
    AdapterListener getCallback();

    ListenerSetBase getListeners();

    Object getResult();
}
