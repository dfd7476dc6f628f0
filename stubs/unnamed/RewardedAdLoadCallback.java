/*
 * Stand-in for the rewarded-ad load callback of Google Mobile Ads (not served).
 */
package unnamed;

public abstract class RewardedAdLoadCallback {
    public abstract void onAdFailedToLoad(AdLoadError error);

    public abstract void onAdLoaded(RewardedAd rewardedAd);
}
