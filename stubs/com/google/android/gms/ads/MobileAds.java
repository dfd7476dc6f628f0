/*
 * Stand-in for the Google Mobile Ads SDK entry point (play-services-ads is not served): there is
 * no ad network to start.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
