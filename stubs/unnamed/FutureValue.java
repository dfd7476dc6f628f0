/*
 * Stand-in for the listenable future of the ads SDK (Guava's ListenableFuture, not served): a
 * Future that also runs listeners on their executors once it completes.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface FutureValue<V> extends Future<V> {
    /** Runs the listener on the executor when the future completes, at once if it already has. */
    void addListener(Runnable listener, Executor executor);
}
