/*
 * Builds a new AggregateModule from six providers each time get() is called; the providers are
 * stored in the order they were passed to the constructor.
 */
package unnamed;

public final class AggregateModuleProvider implements DependencyProvider {
    public final DependencyProvider configProvider;
    public final DependencyProvider stateProvider;
    public final DependencyProvider schedulerProvider;
    public final DependencyProvider cacheProvider;
    public final DependencyProvider reporterProvider;
    public final DependencyProvider executorProvider;

    public AggregateModuleProvider(DependencyProvider provider, DependencyProvider provider2, DependencyProvider provider3,
                       DependencyProvider provider4, DependencyProvider provider5, DependencyProvider provider6) {
        this.configProvider = provider;
        this.stateProvider = provider2;
        this.schedulerProvider = provider3;
        this.cacheProvider = provider4;
        this.reporterProvider = provider5;
        this.executorProvider = provider6;
    }

    @Override
    public final Object get() {
        // Each call asks every provider for a value in the order config, state, scheduler, cache,
        // reporter, executor, then casts it. A provider that returns the wrong type makes the cast
        // throw ClassCastException.
        return new AggregateModule((ModuleConfig) this.configProvider.get(), (ModuleState) this.stateProvider.get(),
                (ModuleScheduler) this.schedulerProvider.get(), (ModuleCache) this.cacheProvider.get(),
                (ModuleReporter) this.reporterProvider.get(), (ModuleExecutor) this.executorProvider.get());
    }
}
