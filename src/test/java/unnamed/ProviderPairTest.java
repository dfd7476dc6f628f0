package unnamed;

import static org.junit.Assert.assertSame;
import static unnamed.AggregateModuleProviderTest.providing;

import org.junit.Test;

public class ProviderPairTest {
    @Test
    public void wrapsTheDependencyWithTheDefaultOutput() {
        Dependency dependency = new Dependency() { };

        CancellableExecutor executor = (CancellableExecutor) new ProviderPair(providing(dependency), null).create();

        assertSame(dependency, executor.source);
        assertSame(OutputDefaults.defaultOutput, executor.executor);
    }
}
