/*
 * Stand-in for the rewarded ad of Google Mobile Ads (not served). No ad ever loads: load answers
 * through the callback's failure method, on the main thread after the call returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public abstract class RewardedAd {
    public static void load(Context context, final String adUnitId, AdRequest request, final RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new AdLoadError(AdLoadError.NO_FILL, "No ad to show for " + adUnitId));
            }
        });
    }

    public abstract void setFullScreenContentCallback(FullScreenCallback callback);

    public abstract void show(Activity activity, RewardCallback callback);
}
