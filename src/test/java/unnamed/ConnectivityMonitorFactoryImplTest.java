/*
 * Tests that ConnectivityMonitorFactoryImpl chooses the monitor by permission. Without
 * ACCESS_NETWORK_STATE it returns a NullConnectivityMonitor, and with it a DefaultNetworkMonitor.
 * The listener does nothing, since only the monitor's type is checked.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.bumptech.glide.manager.ConnectivityMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityMonitorFactoryImplTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final ConnectivityMonitor.ConnectivityListener listener =
            new ConnectivityMonitor.ConnectivityListener() {
                @Override
                public void onConnectivityChanged(boolean isConnected) {
                }
            };

    @Test
    public void monitorsTheNetworkOnlyWithThePermission() {
        // Robolectric's application shadow lets one test deny and then grant the permission; a new
        // factory is used for each call.
        shadowOf(application).denyPermissions("android.permission.ACCESS_NETWORK_STATE");
        assertTrue(new ConnectivityMonitorFactoryImpl().createMonitor(application, listener)
                instanceof NullConnectivityMonitor);

        shadowOf(application).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        assertTrue(new ConnectivityMonitorFactoryImpl().createMonitor(application, listener)
                instanceof DefaultNetworkMonitor);
    }
}
