/*
 * Stand-in for the connection callback of the Google Mobile Ads SDK (not served): a connected
 * remote becomes the holder's remote.
 */
package unnamed;

public final class RemoteServiceCallback {
    public final RemoteServiceHolder holder;

    public RemoteServiceCallback(RemoteServiceHolder holder) {
        this.holder = holder;
    }

    public void onConnected(RemoteNameSource remote) {
        RemoteServiceHolder.setRemote(holder, remote);
    }
}
