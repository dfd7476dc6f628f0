/*
 * Stand-in for the runnable that hands a task result to CallbackDispatcher's callback
 * (play-services-tasks, not served). The callback is read under the dispatcher's lock, so it is
 * skipped when it was cleared after dispatch.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    private final CallbackDispatcher dispatcher;
    private final Result2 result;

    public DispatchTask(CallbackDispatcher dispatcher, Result2 result) {
        this.dispatcher = dispatcher;
        this.result = result;
    }

    @Override
    public void run() {
        synchronized (CallbackDispatcher.getLock(dispatcher)) {
            Callback callback = CallbackDispatcher.getCallback(dispatcher);
            if (callback != null) {
                callback.onComplete(result);
            }
        }
    }
}
