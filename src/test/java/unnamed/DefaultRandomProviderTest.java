package unnamed;

import static org.junit.Assert.assertSame;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;

public class DefaultRandomProviderTest {
    @Test
    public void givesTheThreadsRandom() {
        assertSame(ThreadLocalRandom.current(), new DefaultRandomProvider().createRandom());
    }
}
