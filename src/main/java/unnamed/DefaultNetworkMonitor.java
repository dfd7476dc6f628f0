/*
 * Ties a Glide ConnectivityMonitor's lifecycle to a NetworkReceiver: onStart registers the
 * listener and onStop unregisters it, both through NetworkReceiver.get on the application context,
 * while onDestroy does nothing.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.manager.ConnectivityMonitor;

public final class DefaultNetworkMonitor implements ConnectivityMonitor {
    public final Context appContext;
    public final ConnectivityMonitor.ConnectivityListener listener;

    public DefaultNetworkMonitor(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        // Only the application context is kept, so the caller's own context is not held, and
        // register and unregister both pass this same context to NetworkReceiver.get.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public void onStart() {
        register();
    }

    @Override
    public void onStop() {
        unregister();
    }

    public final void register() {
        NetworkReceiver.get(this.appContext).register(this.listener);
    }

    public final void unregister() {
        NetworkReceiver.get(this.appContext).unregister(this.listener);
    }

    @Override
    public void onDestroy() {
    }
}
