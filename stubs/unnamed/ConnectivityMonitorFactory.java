/*
 * Stand-in for Glide's ConnectivityMonitorFactory under the method name its implementation uses
 * (Glide's declares build).
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.manager.ConnectivityMonitor;

public interface ConnectivityMonitorFactory {
    ConnectivityMonitor createMonitor(Context context, ConnectivityMonitor.ConnectivityListener listener);
}
