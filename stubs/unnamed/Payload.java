/*
 * Stand-in for the adapter listener of the Google Mobile Ads SDK (not served) that a parsed
 * response hands to its adapter; the native ad's own listener is set on it once it is built.
 */
package unnamed;

public class Payload implements AdapterListener {
    public AdapterListener callback;

    public void setCallback(AdapterListener callback) {
        this.callback = callback;
    }
}
