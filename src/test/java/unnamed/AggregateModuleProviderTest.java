/*
 * Checks that AggregateModuleProvider builds an AggregateModule from six dependency providers,
 * putting each provided object into the field for its role. Every part is a distinct anonymous
 * instance, so assertSame catches any two that are swapped.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AggregateModuleProviderTest {
    /**
     * Wraps a fixed object as a provider whose get always returns that same object.
     */
    static DependencyProvider providing(final Object value) {
        return new DependencyProvider() {
            @Override
            public Object get() {
                return value;
            }
        };
    }

    @Test
    public void buildsTheModuleWithEachPartInItsRole() {
        ModuleConfig config = new ModuleConfig() { };
        ModuleState state = new ModuleState() { };
        ModuleScheduler scheduler = new ModuleScheduler() { };
        ModuleCache cache = new ModuleCache() { };
        ModuleReporter reporter = new ModuleReporter() { };
        ModuleExecutor executor = new ModuleExecutor() { };

        // Arguments follow the constructor's order: config, state, scheduler, cache, reporter,
        // executor.
        AggregateModule module = (AggregateModule) new AggregateModuleProvider(providing(config), providing(state),
                providing(scheduler), providing(cache), providing(reporter), providing(executor)).get();

        assertSame(config, module.config);
        assertSame(state, module.state);
        assertSame(scheduler, module.scheduler);
        assertSame(cache, module.cache);
        assertSame(reporter, module.reporter);
        assertSame(executor, module.executor);
    }
}
