/*
 * Provider that builds a CancellableExecutor from a dependency created by the first provider.
 */
package unnamed;

public final class ProviderPair implements DependencyProvider {

    public final DependencyProvider dependencyProvider;

    public final DependencyProvider secondProvider;

    public ProviderPair(DependencyProvider dependencyProvider, DependencyProvider secondProvider) {
        this.dependencyProvider = dependencyProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object create() {
        Dependency dependency = (Dependency) this.dependencyProvider.create();
        // The output is a static default, and it is checked for null before it is passed to the
        // executor.
        ProviderOutput providerOutput = OutputDefaults.defaultOutput;
        Checks.checkNotNull(providerOutput);
        return new CancellableExecutor(dependency, providerOutput);
    }
}
