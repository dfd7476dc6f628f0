/*
 * Stand-in for ExoPlayer's MediaCodecAudioRenderer, with only what its AudioSinkListener reaches:
 * the event dispatcher that receives sink errors and the optional listener that is told when
 * the sink has played out (the static getters are R8's accessors for the private fields).
 */
package unnamed;

public class AudioRenderer {

    /** Hands a sink error on to the renderer's listeners. */
    public interface EventDispatcher {
        void dispatchError(Exception error);
    }

    /** Told when the sink has played out what it was given. */
    public interface CompletionListener {
        void onCompletion();
    }

    public final EventDispatcher eventDispatcher;
    public CompletionListener completionListener;

    public AudioRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    public static EventDispatcher getEventDispatcher(AudioRenderer renderer) {
        return renderer.eventDispatcher;
    }

    /** Null while no completion listener is set. */
    public static CompletionListener getCompletionListener(AudioRenderer renderer) {
        return renderer.completionListener;
    }
}
