/*
 * Checks that RateLimiter grants the first tryAcquire, refuses a second within a one-hour
 * interval, and grants again after setMinInterval sets it to zero.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RateLimiterTest {
    @Test
    public void allowsOneCallPerInterval() {
        RateLimiter limiter = new RateLimiter(3600000L);

        assertTrue(limiter.tryAcquire());
        assertFalse(limiter.tryAcquire());

        limiter.setMinInterval(0L);
        assertTrue(limiter.tryAcquire());
    }
}
