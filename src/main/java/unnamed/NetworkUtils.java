package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class NetworkUtils {
    /** The loaded interstitial ad, null while none is loaded. */
    public static InterstitialAd interstitialAd;
    /** Screens opened since the last interstitial. */
    public static int adCounter;

    /** True when a network is connected; every online request is gated on it. */
    public static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void initAds(Activity activity) {
        MobileAds.initialize(activity);
    }

    /**
     * Makes the banner of a screen. A banner is shown only once an ad fills it, and none does
     * (the ad network is not part of this build), so the ad container and its placeholder are
     * hidden and the empty banner is returned for the screen's lifecycle calls.
     */
    public static AdView loadBanner(Activity activity, View container, View placeholder) {
        container.setVisibility(View.GONE);
        placeholder.setVisibility(View.GONE);
        return new AdView(activity);
    }

    /** No interstitial ever fills here, so interstitialAd stays null and screens go on without one. */
    public static void loadInterstitialAd(Context context) {
    }

    public static boolean isMetered(ConnectivityManager connectivityManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return MeteredHelper.checkMetered(connectivityManager);
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo == null || !(activeNetworkInfo.getType() == 1 || activeNetworkInfo.getType() == 7 || activeNetworkInfo.getType() == 9);
    }

    public static class MeteredHelper {
        public static boolean checkMetered(ConnectivityManager connectivityManager) {
            return connectivityManager.isActiveNetworkMetered();
        }
    }
}
