/*
 * Stand-in for the future helpers of the ads SDK (Guava's Futures, not served). The decompile
 * also calls immediateFuture completedFuture; those callers point here.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class FutureUtils {
    private FutureUtils() {
    }

    /** A future that is already done and holds the value. */
    public static <V> FutureValue<V> immediateFuture(V value) {
        return new ImmediateFuture<V>(value);
    }

    private static final class ImmediateFuture<V> implements FutureValue<V> {
        private final V value;

        ImmediateFuture(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
