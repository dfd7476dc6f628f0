/*
 * Runnable that reports a web view timeout by passing a new WebViewError with code 4 to the
 * callback.
 */
package unnamed;

public final class WebViewTimeoutTask implements Runnable {
    public final WebViewCallback callback;

    public WebViewTimeoutTask(WebViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        WebViewCallback callback = this.callback;
        WebViewError error = new WebViewError(4, "Web view timed out.");
        callback.onError(error);
    }
}
