/*
 * Tests that FallbackExecutor passes a RejectedExecutionException from its wrapped executor to its
 * handler. Any other exception from that executor reaches the caller of execute.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.concurrent.RejectedExecutionException;

public class FallbackExecutorTest {
    @Test
    public void handsARejectionToTheHandler() {
        final RejectedExecutionException rejection = new RejectedExecutionException();
        final Object[] handled = new Object[1];
        // The wrapped executor always rejects, so the handler must receive that same exception
        // object.
        FallbackExecutor executor = new FallbackExecutor(runnable -> {
            throw rejection;
        }, e -> handled[0] = e);

        executor.execute(() -> { });

        assertSame(rejection, handled[0]);
    }

    @Test(expected = IllegalStateException.class)
    public void letsOtherFailuresReachTheCaller() {
        new FallbackExecutor(runnable -> {
            throw new IllegalStateException();
        }, e -> { }).execute(() -> { });
    }
}
