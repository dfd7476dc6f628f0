/*
 * Exercises SettableFuture's one-shot completion. The first of set, setException or setFuture wins
 * and later calls return false. get returns the value or wraps the failure in ExecutionException,
 * and a listener added before completion runs once when the future completes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class SettableFutureTest {
    @Test
    public void setCompletesOnceAndRunsTheListeners() throws Exception {
        SettableFuture<String> future = SettableFuture.create();
        int[] runs = new int[1];
        // Runnable::run executes the listener on the completing thread, so runs[0] is already 1
        // when set returns; the one-element array lets the lambda change the counter.
        future.addListener(() -> runs[0]++, Runnable::run);

        assertTrue(future.set("done"));
        assertFalse(future.set("again"));

        assertEquals("done", future.get());
        assertEquals(1, runs[0]);
    }

    @Test
    public void setExceptionFailsTheGet() throws Exception {
        SettableFuture<String> future = SettableFuture.create();
        IllegalStateException cause = new IllegalStateException();
        future.setException(cause);

        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            assertSame(cause, e.getCause());
        }
    }

    @Test
    public void setFutureTakesTheOtherFuturesResult() throws Exception {
        SettableFuture<String> future = SettableFuture.create();
        SettableFuture<String> source = SettableFuture.create();

        assertTrue(future.setFuture(source));
        assertFalse(future.set("ignored"));
        // setFuture counts as the winning call although no value exists yet, so the future stays
        // pending until source completes.
        assertFalse(future.isDone());

        source.set("from source");
        assertEquals("from source", future.get());
    }

    @Test(expected = NullPointerException.class)
    public void rejectsANullException() {
        SettableFuture.create().setException(null);
    }
}
