/*
 * Wraps an android Message taken from a pool so that it can be sent once and then returned. set
 * must be called first. send and sendAtFrontOfQueue each dispatch the message and then recycle
 * this wrapper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;

public final class PooledMessage implements Sendable
{
    public MessagePool pool;
    public Message message;

    public PooledMessage(final MessageCreator messageCreator) {
    }

    public PooledMessage() {
    }

    @Override
    public final void send() {
        final Message message = this.message;
        Objects.requireNonNull(message);
        message.sendToTarget();
        this.recycle();
    }

    public final PooledMessage set(final Message message, final MessagePool pool) {
        this.message = message;
        this.pool = pool;
        return this;
    }

    public final boolean sendAtFrontOfQueue(final Handler handler) {
        final Message message = this.message;
        Objects.requireNonNull(message);
        final boolean b = handler.sendMessageAtFrontOfQueue(message);
        // The wrapper is recycled even when the handler rejects the message and false is returned.
        this.recycle();
        return b;
    }

    public final void recycle() {
        this.message = null;
        this.pool = null;
        // The fields are cleared before release, so a pooled wrapper holds no old message.
        MessagePool.release(this);
    }
}
