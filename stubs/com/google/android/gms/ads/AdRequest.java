/*
 * Stand-in for the ad request of Google Mobile Ads (not served). The app sets nothing on it.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
