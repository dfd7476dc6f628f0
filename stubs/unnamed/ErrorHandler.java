/*
 * Stand-in for the rejected-task handler of the Google Mobile Ads SDK (not served).
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public interface ErrorHandler {
    void handle(RejectedExecutionException exception);
}
