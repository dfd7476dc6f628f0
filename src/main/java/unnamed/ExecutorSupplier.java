package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorSupplier implements Provider {
    public final Provider3 executorProvider;
    public final Provider3 firstProvider;

    public ExecutorSupplier(Provider3 firstProvider, Provider3 executorProvider) {
        this.firstProvider = firstProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new CancellableExecutor((ServiceConfig2) this.firstProvider.get(), (Executor) this.executorProvider.get());
    }
}
