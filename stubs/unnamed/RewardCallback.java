/*
 * Stand-in for the earned-reward listener of Google Mobile Ads (not served), under the
 * decompile's name.
 */
package unnamed;

public interface RewardCallback {
    void onUserEarnedReward(RewardItem rewardItem);
}
