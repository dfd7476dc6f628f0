/*
 * Stand-in for the rewarded-ad load callback of Google Mobile Ads (not served), under the
 * decompile's name: a is the failure, b the loaded ad.
 */
package unnamed;

public abstract class yq1 {
    public abstract void a(AdLoadError error);

    public abstract void b(xq1 rewardedAd);
}
