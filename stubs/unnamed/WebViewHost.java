/*
 * Stand-in for the host of an ad WebView in the Google Mobile Ads SDK (not served).
 */
package unnamed;

import android.content.Context;

public interface WebViewHost {
    Context getContext();
}
