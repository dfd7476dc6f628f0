/*
 * Holds a remote name source that connect clears and setRemote assigns. connect asks the factory
 * for the service, passing this holder's tag, the request code and a callback built around this
 * holder. The name getters return null while no remote is set, and also return null after logging
 * a RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteServiceHolder {

    public final RemoteServiceFactory factory;

    public final String tag;

    public RemoteNameSource remote;

    public RemoteServiceHolder(RemoteServiceFactory factory, String tag) {
        this.factory = factory;

        this.tag = tag;
    }

    /**
     * Static and unsynchronized, unlike the instance methods, which lock on the holder.
     */
    public static void setRemote(RemoteServiceHolder holder, RemoteNameSource remote) {
        holder.remote = remote;
    }

    public final synchronized String getRemoteName() {
        try {
            return this.remote != null ? this.remote.getName() : null;
        } catch (RemoteException ssErr) {
            Logger.error("#007 Could not call remote method.", ssErr);
            return null;
        }

    }

    /**
     * Calls the same getName method as getRemoteName.
     */
    public final synchronized String getRemoteLabel() {
        try {
            return this.remote != null ? this.remote.getName() : null;
        } catch (RemoteException ssErr) {
            Logger.error("#007 Could not call remote method.", ssErr);
            return null;
        }
    }

    public final synchronized void connect(ClientRequest clientCallback, int reqCode) {
        this.remote = null;
        this.factory.request(clientCallback, this.tag, new RequestParams(reqCode), new RemoteServiceCallback(this));
    }

    /**
     * Whether the factory reports a connection.
     */
    public final synchronized boolean isConnected() {
        return this.factory.isConnected();
    }
}
