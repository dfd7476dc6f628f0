/*
 * Stand-in for a listener of the Google Mobile Ads SDK (not served) that receives two strings.
 */
package unnamed;

public interface PairReceiver {
    void receive(String first, String second);
}
