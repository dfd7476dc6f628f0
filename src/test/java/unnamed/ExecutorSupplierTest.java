package unnamed;

import static org.junit.Assert.assertSame;

import java.util.concurrent.Executor;

import org.junit.Test;

public class ExecutorSupplierTest {
    @Test
    public void wrapsTheExecutorWithItsConfig() {
        ServiceConfig2 config = new ServiceConfig2() { };
        Executor executor = Runnable::run;

        CancellableExecutor result = (CancellableExecutor) new ExecutorSupplier(() -> config, () -> executor).get();

        assertSame(config, result.source);
        assertSame(executor, result.executor);
    }
}
