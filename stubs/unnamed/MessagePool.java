/*
 * Stand-in for the message pool of ExoPlayer's SystemHandlerWrapper: PooledMessages are taken
 * from it and given back after sending, so they are not allocated for every message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MessagePool {
    private static final int MAX_POOL_SIZE = 50;
    private static final List<PooledMessage> POOL = new ArrayList<>(MAX_POOL_SIZE);

    private MessagePool() {
    }

    /** A pooled message, or a new one when the pool is empty. */
    public static PooledMessage obtain() {
        synchronized (POOL) {
            return POOL.isEmpty() ? new PooledMessage() : POOL.remove(POOL.size() - 1);
        }
    }

    /** Gives a message back; a full pool drops it. */
    public static void release(PooledMessage message) {
        synchronized (POOL) {
            if (POOL.size() < MAX_POOL_SIZE) {
                POOL.add(message);
            }
        }
    }
}
