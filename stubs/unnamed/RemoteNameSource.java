/*
 * Stand-in for a remote service interface of the Google Mobile Ads SDK (not served) that names
 * itself.
 */
package unnamed;

import android.os.RemoteException;

public interface RemoteNameSource {
    String getName() throws RemoteException;
}
