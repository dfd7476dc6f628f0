/*
 * Stand-in for the reward item of Google Mobile Ads (not served).
 */
package unnamed;

public interface RewardItem {
    int getAmount();

    String getType();
}
