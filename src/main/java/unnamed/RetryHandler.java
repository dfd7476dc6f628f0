/*
 * Declares the callbacks a caller consults after a failure, passing the kind, the duration, the
 * IOException and the attempt number.
 */
package unnamed;

import java.io.IOException;

/**
 * Values consulted after a failed operation.
 */
public interface RetryHandler {

    long onFailureStop(int kind, long durationMs, IOException error, int attempt);

    int getRetryDelay(int kind);

    long onFailureRetry(int kind, long durationMs, IOException error, int attempt);
}
