/*
 * Stand-in for the WebView load callback of the Google Mobile Ads SDK (not served).
 */
package unnamed;

public interface WebViewCallback {
    void onError(WebViewError error);
}
