/*
 * Tests that DefaultNetworkMonitor reports connectivity only between onStart and onStop, and only
 * when the connected state changes. changeNetwork sets the active network on Robolectric's
 * ConnectivityManager shadow, then sends the connectivity broadcast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.bumptech.glide.manager.ConnectivityMonitor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class DefaultNetworkMonitorTest {
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Each value passed to the listener, in order.
     */
    private final List<Boolean> changes = new ArrayList<>();

    @SuppressWarnings("deprecation")
    private void changeNetwork(boolean connected) {
        ConnectivityManager manager =
                (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks a wifi network as CONNECTED or DISCONNECTED, with its connected flag matching.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
        application.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Runs queued main-looper work so the broadcast is delivered before the method returns and
        // the next change is made.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportsConnectivityChangesBetweenStartAndStop() {
        // Set before the monitor exists, so the state at onStart is connected.
        changeNetwork(true);
        DefaultNetworkMonitor monitor = new DefaultNetworkMonitor(application,
                new ConnectivityMonitor.ConnectivityListener() {
                    @Override
                    public void onConnectivityChanged(boolean isConnected) {
                        changes.add(isConnected);
                    }
                });

        monitor.onStart();
        changeNetwork(false);
        // This repeated disconnect is not reported, and neither is the change after onStop,
        // leaving exactly two reports: false, then true.
        changeNetwork(false);
        changeNetwork(true);
        monitor.onStop();
        changeNetwork(false);

        assertEquals(2, changes.size());
        assertEquals(false, changes.get(0));
        assertEquals(true, changes.get(1));
    }
}
