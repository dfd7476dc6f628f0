/*
 * Stand-in for the rewarded ad of Google Mobile Ads (not served), under the decompile's name:
 * b loads, c sets the full-screen callback, d shows. No ad ever loads: b answers through the
 * callback's failure method, on the main thread after the call returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class xq1 {
    public static void b(Context context, final String adUnitId, AdRequest2 request, final yq1 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(new AdLoadError(AdLoadError.NO_FILL, "No ad to show for " + adUnitId));
            }
        });
    }

    public abstract void c(FullScreenCallback callback);

    public abstract void d(Activity activity, RewardCallback callback);
}
