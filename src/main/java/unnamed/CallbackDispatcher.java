/*
 * Passes each result to the executor as a DispatchTask, but only while a callback is set. The lock
 * guards that null check, and the static getters expose the callback and lock to code outside the
 * instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackDispatcher
implements Dispatcher {
    public final Object lock;
    public final Executor executor;
    public Callback callback;

    public CallbackDispatcher(Executor executor, Callback callback) {
        this.lock = new Object();
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void dispatch(Result2 result2) {
        Object object = this.lock;
        // Only the null check runs under the lock; the task is submitted after the lock is
        // released.
        synchronized (object) {
            if (this.callback == null) return;
        }
        Executor executor = this.executor;
        CallbackDispatcher callbackDispatcher = this;
        executor.execute(new DispatchTask(callbackDispatcher, result2));
    }

    public static Callback getCallback(CallbackDispatcher callbackDispatcher) {
        return callbackDispatcher.callback;
    }

    public static Object getLock(CallbackDispatcher callbackDispatcher) {
        return callbackDispatcher.lock;
    }
}
