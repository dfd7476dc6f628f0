/*
 * Starts a new ScanThread for the client and the given key on every call and returns true without
 * waiting for it.
 */
package unnamed;

public final class ScanRequester implements ScanStarter {
    public final ScanHost client;

    public ScanRequester(ScanHost client) {
        this.client = client;
    }

    @Override
    public final boolean startScan(String apiKey) {
        ScanThread scan = new ScanThread(client, apiKey);
        scan.start();
        return true;
    }
}
