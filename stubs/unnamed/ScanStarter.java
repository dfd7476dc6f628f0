/*
 * Stand-in for the scan starter interface of the Google Mobile Ads SDK (not served).
 */
package unnamed;

public interface ScanStarter {
    boolean startScan(String key);
}
