/*
 * Stand-in for the ad listener of Google Mobile Ads (not served), under the decompile's name.
 */
package unnamed;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
