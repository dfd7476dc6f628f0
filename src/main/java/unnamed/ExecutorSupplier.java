/*
 * Builds a new CancellableExecutor on every get call. It pairs the ServiceConfig2 from the first
 * provider with the Executor from the second. A provider that yields another type makes the cast
 * throw ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorSupplier implements Provider {
    public final Provider executorProvider;
    public final Provider firstProvider;

    public ExecutorSupplier(Provider firstProvider, Provider executorProvider) {
        this.firstProvider = firstProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new CancellableExecutor((ServiceConfig2) this.firstProvider.get(), (Executor) this.executorProvider.get());
    }
}
