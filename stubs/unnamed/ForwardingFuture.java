/*
 * Stand-in for the future of the play-services task-to-future adapter (not served). It is
 * completed only by its ForwardingListener; the task and token are not kept.
 */
package unnamed;

public final class ForwardingFuture extends BaseFuture<Object> {
    public ForwardingFuture(Result2 task, TaskToken token) {
    }
}
