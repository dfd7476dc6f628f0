/*
 * Tests that ComponentFactory.get builds a ComponentBundle whose components come from the
 * providers and factories it was given. The exception is config, which must be the shared
 * ProviderHolder.value rather than anything from the config provider passed in.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ComponentFactoryTest {
    @Test
    public void buildsTheBundleFromItsProvidersAndTheSharedConfig() {
        CacheComponent cache = new CacheComponent();
        StorageComponent storage = new StorageComponent();
        AuthComponent auth = new AuthComponent();
        SinkComponent sink = new SinkComponent();
        // This provider's result is not expected in the bundle; config is checked against
        // ProviderHolder.value instead.
        Provider unusedConfig = () -> new ConfigComponent();
        ComponentFactory factory = new ComponentFactory(new FrameComponentFactory(), new ClockComponentFactory(),
                () -> cache, new SessionComponentFactory(), new NetworkComponentFactory(), () -> storage, () -> auth,
                new GraphComponentFactory(), new InputComponentFactory(), unusedConfig, new CodecComponentFactory(),
                () -> sink, new OutputComponentFactory(), new LoggerComponentFactory());

        // Lambda providers return fixed instances, so those fields are checked with assertSame;
        // factory-built fields are only checked for non-null.
        ComponentBundle bundle = (ComponentBundle) factory.get();

        assertSame(ProviderHolder.value, bundle.config);
        assertSame(cache, bundle.cache);
        assertSame(storage, bundle.storage);
        assertSame(auth, bundle.auth);
        assertSame(sink, bundle.sink);
        assertNotNull(bundle.frame);
        assertNotNull(bundle.clock);
        assertNotNull(bundle.logger);
    }
}
