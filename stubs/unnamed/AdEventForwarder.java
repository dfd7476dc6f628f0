/*
 * Stand-in for the listener of the Google Mobile Ads SDK (not served) that passes a native ad's
 * events on to the adapter it came from.
 */
package unnamed;

public final class AdEventForwarder {
    public final Ad adapter;

    public AdEventForwarder(Ad adapter) {
        this.adapter = adapter;
    }
}
