/*
 * Tests that DelayedFetchSource.fetch returns an already-completed future. Its FetchSignal carries
 * the scheduler and the clock time read during the fetch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DelayedFetchSourceTest {
    @Test
    public void completesAtOnceWithTheTimeOfTheFetch() throws Exception {
        final long[] now = {100L};
        ProviderOutputB scheduler = new ProviderOutputB();
        DelayedFetchSource source = new DelayedFetchSource(() -> now[0], scheduler);
        // Moving the clock after construction shows the time is read during fetch: the signal
        // holds 250, not 100.
        now[0] = 250L;

        FutureValue future = source.fetch();

        assertTrue(future.isDone());
        FetchSignal signal = (FetchSignal) future.get();
        assertSame(scheduler, signal.scheduler);
        assertEquals(250L, signal.timeMillis);
    }
}
