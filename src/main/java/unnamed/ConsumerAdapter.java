/*
 * Turns a consumer call into a Listener2 callback that reports the stored VideoInfo; an argument
 * that is not a Listener2 throws ClassCastException.
 */
package unnamed;

public final class ConsumerAdapter implements ObjectConsumer {
    public final VideoInfo target;

    public ConsumerAdapter(VideoInfo target) {
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        ((Listener2) object).onVideoInfo(target);
    }
}
