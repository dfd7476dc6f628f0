/*
 * Stand-in for the interstitial ad of Google Mobile Ads (not served). No ad ever loads, so no
 * instance exists; the type is what the app keeps a loaded ad in.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import unnamed.FullScreenCallback;

public abstract class InterstitialAd {
    public abstract void setFullScreenContentCallback(FullScreenCallback callback);

    public abstract void show(Activity activity);
}
