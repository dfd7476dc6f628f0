/*
 * Stand-in for an ad session of the Open Measurement SDK bundled with the Google Mobile Ads SDK
 * (not served): the bridge to the session's script and the view it measures.
 */
package unnamed;

import android.view.View;

public interface AdSession {
    SessionBridge getBridge();

    /** The measured view, or null when it is gone. */
    View getView();
}
