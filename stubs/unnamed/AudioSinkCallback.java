/*
 * Stand-in for ExoPlayer's AudioSink.Listener: what an audio sink reports to its renderer.
 */
package unnamed;

public interface AudioSinkCallback {
    void onError(Exception error);

    void onCompletion();
}
