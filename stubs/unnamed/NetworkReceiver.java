/*
 * Stand-in for Glide's SingletonConnectivityReceiver, which is package-private: one
 * connectivity broadcast receiver per process, registered while any listener is, that tells
 * every listener when the device goes online or offline.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bumptech.glide.manager.ConnectivityMonitor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps one receiver per process, registered with the application context when the first listener
 * is added and unregistered when the last one is removed. Each connectivity broadcast reads the
 * active network again. Only when the connected state flips does it notify a copy of the
 * listeners, outside the lock.
 */
public final class NetworkReceiver {
    private static NetworkReceiver instance;

    private final Context context;
    private final Set<ConnectivityMonitor.ConnectivityListener> listeners = new LinkedHashSet<>();
    private boolean isConnected;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            List<ConnectivityMonitor.ConnectivityListener> toNotify;
            boolean connected;
            synchronized (NetworkReceiver.this) {
                boolean wasConnected = isConnected;
                isConnected = isConnected();
                if (wasConnected == isConnected) {
                    return;
                }
                connected = isConnected;
                toNotify = new ArrayList<>(listeners);
            }
            // Listeners are called outside the lock, so they may unregister themselves.
            for (ConnectivityMonitor.ConnectivityListener listener : toNotify) {
                listener.onConnectivityChanged(connected);
            }
        }
    };

    private NetworkReceiver(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized NetworkReceiver get(Context context) {
        if (instance == null) {
            instance = new NetworkReceiver(context);
        }
        return instance;
    }

    public synchronized void register(ConnectivityMonitor.ConnectivityListener listener) {
        listeners.add(listener);
        if (listeners.size() == 1) {
            isConnected = isConnected();
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public synchronized void unregister(ConnectivityMonitor.ConnectivityListener listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            context.unregisterReceiver(receiver);
        }
    }

    @SuppressWarnings("deprecation")
    private boolean isConnected() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info;
        try {
            info = manager.getActiveNetworkInfo();
        } catch (RuntimeException e) {
            // Some devices throw here; assume a connection rather than stop loading.
            return true;
        }
        return info != null && info.isConnected();
    }
}
