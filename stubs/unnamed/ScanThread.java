/*
 * Stand-in for the scan thread of the Google Mobile Ads SDK (not served). The scan asks the ads
 * backend, which does not exist here, so the thread ends at once.
 */
package unnamed;

public class ScanThread extends Thread {
    public final ScanHost host;
    public final String key;

    public ScanThread(ScanHost host, String key) {
        this.host = host;
        this.key = key;
    }
}
