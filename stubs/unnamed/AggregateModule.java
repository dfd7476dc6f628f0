/*
 * Stand-in for a module of the ads SDK's Dagger graph (not served), under the decompile's name:
 * it keeps the parts it is built from.
 */
package unnamed;

public final class AggregateModule {
    public final ModuleConfig config;
    public final ModuleState state;
    public final ModuleScheduler scheduler;
    public final ModuleCache cache;
    public final ModuleReporter reporter;
    public final ModuleExecutor executor;

    public AggregateModule(ModuleConfig config, ModuleState state, ModuleScheduler scheduler, ModuleCache cache,
            ModuleReporter reporter, ModuleExecutor executor) {
        this.config = config;
        this.state = state;
        this.scheduler = scheduler;
        this.cache = cache;
        this.reporter = reporter;
        this.executor = executor;
    }
}
