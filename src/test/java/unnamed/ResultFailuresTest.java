/*
 * Checks that ResultFailures.failure wraps an exception in a result that throwOnFailure rethrows
 * as the same instance, and that failure rejects a null cause with NullPointerException.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.junit.Test;

public class ResultFailuresTest {
    @Test
    public void throwOnFailureRethrowsTheWrappedException() {
        IOException cause = new IOException("read");
        Object result = ResultFailures.failure(cause);

        try {
            ResultFailures.throwOnFailure(result);
            // Reached only if throwOnFailure returned normally, which fails the test.
            fail();
        } catch (Throwable thrown) {
            assertSame(cause, thrown);
        }
    }

    @Test(expected = NullPointerException.class)
    public void failureRejectsNull() {
        ResultFailures.failure(null);
    }
}
