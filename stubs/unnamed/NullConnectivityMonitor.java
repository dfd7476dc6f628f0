/*
 * Stand-in for Glide's NullConnectivityMonitor, which is package-private: a monitor that does
 * nothing, for apps without the network-state permission.
 */
package unnamed;

import com.bumptech.glide.manager.ConnectivityMonitor;

public class NullConnectivityMonitor implements ConnectivityMonitor {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
