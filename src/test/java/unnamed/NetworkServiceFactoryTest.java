/*
 * Checks that NetworkServiceFactory.get builds a NetworkService holding the given context, config
 * and settings, and that it still creates a collector and a reporter when the last two providers
 * are null.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkServiceFactoryTest {
    @Test
    public void buildsTheServiceFromTheContextConfigAndSettings() {
        Context context = RuntimeEnvironment.getApplication();
        SignalConfig config = new SignalConfig("signals", 1, 2, true, false);
        // An empty implementation is enough, because only its identity is checked.
        SettingsStore settings = new SettingsStore() { };

        NetworkService service = (NetworkService) new NetworkServiceFactory(new ContextProvider(context),
                new ConfigProvider(config), () -> settings, null, null).get();

        assertSame(context, service.context);
        assertSame(config, service.config);
        assertSame(settings, service.settings);
        assertNotNull(service.collector);
        assertNotNull(service.reporter);
    }
}
