/*
 * Picks the connectivity monitor for a caller from whether the app holds the network-state
 * permission: with it, a DefaultNetworkMonitor on the given context and listener, and without it,
 * a NullConnectivityMonitor. The choice is logged only when debug logging is on for the
 * ConnectivityMonitor tag.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.core.content.PermissionChecker;

import com.bumptech.glide.manager.ConnectivityMonitor;

public class ConnectivityMonitorFactoryImpl implements ConnectivityMonitorFactory {
    @Override
    public ConnectivityMonitor createMonitor(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        // 0 is PermissionChecker.PERMISSION_GRANTED, so any denied result leaves the flag false.
        boolean hasNetworkPermission = PermissionChecker.checkSelfPermission(context,
                "android.permission.ACCESS_NETWORK_STATE") == 0;
        if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
            if (hasNetworkPermission) {
                Log.d("ConnectivityMonitor", "ACCESS_NETWORK_STATE permission granted,"
                        + " registering connectivity monitor");
            } else {
                Log.d("ConnectivityMonitor", "ACCESS_NETWORK_STATE permission missing,"
                        + " cannot register connectivity monitor");
            }
        }

        return hasNetworkPermission
                ? new DefaultNetworkMonitor(context, listener)
                : new NullConnectivityMonitor();
    }
}
