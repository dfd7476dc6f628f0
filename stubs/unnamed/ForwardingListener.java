/*
 * Stand-in for the task listener of the play-services task-to-future adapter (not served): when
 * the task completes it completes the future with the task's result or exception.
 */
package unnamed;

public final class ForwardingListener {
    private final ForwardingFuture future;

    public ForwardingListener(ForwardingFuture future) {
        this.future = future;
    }

    public void onComplete(Result2 task) {
        if (task.isSuccessful()) {
            future.set(task.getResult());
        } else {
            future.setException(task.getException());
        }
    }
}
