/*
 * Stand-in for a Google Play services Task (play-services-tasks, not served): a result that
 * completes once, with a value or an exception, and then tells each listener on its executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Result2 {
    private final Object lock = new Object();
    private final List<Executor> executors = new ArrayList<>();
    private final List<ForwardingListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Tells the listener when the task completes, at once if it already has. */
    public void addListener(Executor executor, ForwardingListener listener) {
        synchronized (lock) {
            if (!complete) {
                executors.add(executor);
                listeners.add(listener);
                return;
            }
        }
        notifyListener(executor, listener);
    }

    public void setResult(Object result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    private void complete(Object result, Exception exception) {
        List<Executor> toRunOn;
        List<ForwardingListener> toNotify;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            toRunOn = new ArrayList<>(executors);
            toNotify = new ArrayList<>(listeners);
            executors.clear();
            listeners.clear();
        }
        // Listeners run outside the lock, so one may read the task again.
        for (int i = 0; i < toNotify.size(); i++) {
            notifyListener(toRunOn.get(i), toNotify.get(i));
        }
    }

    private void notifyListener(Executor executor, final ForwardingListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Result2.this);
            }
        });
    }
}
