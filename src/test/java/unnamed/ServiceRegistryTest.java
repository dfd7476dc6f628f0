/*
 * Checks that ServiceRegistry.reportException hands the exception to the current thread's
 * uncaught-exception handler. A capturing handler is installed for the call, and the previous one
 * is restored in finally so later tests are unaffected.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ServiceRegistryTest {
    @Test
    public void reportsTheExceptionToTheThreadsHandler() {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = thread.getUncaughtExceptionHandler();
        // A one-element array lets the lambda store the exception it receives.
        Throwable[] seen = new Throwable[1];
        thread.setUncaughtExceptionHandler((t, e) -> seen[0] = e);
        RuntimeException error = new RuntimeException();
        try {
            ServiceRegistry.reportException(error);
        } finally {
            thread.setUncaughtExceptionHandler(before);
        }

        assertSame(error, seen[0]);
    }
}
