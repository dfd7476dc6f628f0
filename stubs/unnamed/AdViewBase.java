/*
 * Stand-in for the base ad view of the Google Mobile Ads SDK (not served): a view group that
 * holds the ad implementation it forwards its lifecycle to.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class AdViewBase extends FrameLayout {
    public AdImpl adImpl = new AdImpl();

    public AdViewBase(Context context) {
        super(context);
    }

    /** The ad behind the view. No ad network exists here, so there is no ad to pause. */
    public static class AdImpl {
        public void pause() {
        }
    }
}
