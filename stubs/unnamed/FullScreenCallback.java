/*
 * Stand-in for the full-screen content callback of Google Mobile Ads (not served), under the
 * decompile's name.
 */
package unnamed;

public abstract class FullScreenCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
