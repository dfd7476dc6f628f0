/*
 * Stand-in for Guava's AbstractFuture (Guava is not on the app's class path), under the
 * decompile's name: a future that a subclass completes with set, setException or setFuture, and
 * that runs its listeners on their executors once it is done.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class BaseFuture<V> implements FutureValue<V> {
    private final Object lock = new Object();
    private final List<Runnable> listeners = new ArrayList<>();
    private final List<Executor> listenerExecutors = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private V value;
    private Throwable exception;
    // The future given to setFuture, until it completes; this future then takes its result.
    private FutureValue<? extends V> pending;

    protected boolean set(V value) {
        return complete(value, null, false, false);
    }

    protected boolean setException(Throwable throwable) {
        return complete(null, Checks.checkNotNull(throwable), false, false);
    }

    protected boolean setFuture(final FutureValue<? extends V> future) {
        Checks.checkNotNull(future);
        synchronized (lock) {
            if (done || pending != null) {
                return false;
            }
            pending = future;
        }
        future.addListener(new Runnable() {
            @Override
            public void run() {
                takeResultOf(future);
            }
        }, new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        return true;
    }

    private void takeResultOf(FutureValue<? extends V> future) {
        if (future.isCancelled()) {
            complete(null, null, true, true);
            return;
        }
        try {
            complete(future.get(), null, false, true);
        } catch (ExecutionException e) {
            complete(null, e.getCause(), false, true);
        } catch (InterruptedException | RuntimeException e) {
            complete(null, e, false, true);
        }
    }

    private boolean complete(V value, Throwable exception, boolean cancelled, boolean fromPending) {
        List<Runnable> toRun;
        List<Executor> toRunOn;
        synchronized (lock) {
            // While a setFuture is pending only its result may complete this future.
            if (done || (pending != null && !fromPending)) {
                return false;
            }
            this.value = value;
            this.exception = exception;
            this.cancelled = cancelled;
            this.done = true;
            pending = null;
            lock.notifyAll();
            toRun = new ArrayList<>(listeners);
            toRunOn = new ArrayList<>(listenerExecutors);
            listeners.clear();
            listenerExecutors.clear();
        }
        for (int i = 0; i < toRun.size(); i++) {
            // A RuntimeException thrown by an executor here leaves this loop and reaches the
            // caller of set, setException, setFuture's listener or cancel, so later listeners do
            // not run. Guava's AbstractFuture instead catches and logs it for each listener and
            // goes on. The same holds for the direct execute in addListener.
            toRunOn.get(i).execute(toRun.get(i));
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Checks.checkNotNull(listener);
        Checks.checkNotNull(executor);
        synchronized (lock) {
            if (!done) {
                listeners.add(listener);
                listenerExecutors.add(executor);
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        FutureValue<? extends V> source;
        synchronized (lock) {
            source = pending;
        }
        if (!complete(null, null, true, true)) {
            return false;
        }
        // Here mayInterruptIfRunning only reaches the setFuture source. Guava's AbstractFuture
        // also calls its own interruptTask hook when the flag is true, a hook this stub does not
        // have.
        if (source != null) {
            source.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    @Override
    public boolean isDone() {
        synchronized (lock) {
            return done;
        }
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (lock) {
            while (!done) {
                lock.wait();
            }
            return result();
        }
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (lock) {
            while (!done) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(lock, left);
            }
            return result();
        }
    }

    // Called holding the lock, once done.
    private V result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException("Task was cancelled.");
        }
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        return value;
    }
}
