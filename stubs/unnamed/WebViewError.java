/*
 * Stand-in for a WebView load error of the Google Mobile Ads SDK (not served): a code and a
 * message.
 */
package unnamed;

public final class WebViewError {
    public final int code;
    public final String message;

    public WebViewError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
