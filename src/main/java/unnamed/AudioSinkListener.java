/*
 * Forwards audio sink callbacks to the owning AudioRenderer. Errors are logged and passed to its
 * event dispatcher, and completion is passed to its completion listener if one is set.
 */
package unnamed;

public final class AudioSinkListener implements AudioSinkCallback {
    public final AudioRenderer owner;

    public AudioSinkListener(AudioRenderer audioRenderer, AudioRendererToken token) {
        this.owner = audioRenderer;
    }

    @Override
    public final void onError(Exception exc) {
        MediaLogger.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        AudioRenderer.getEventDispatcher(this.owner).dispatchError(exc);
    }

    @Override
    public final void onCompletion() {
        if (AudioRenderer.getCompletionListener(this.owner) != null) {
            AudioRenderer.getCompletionListener(this.owner).onCompletion();
        }
    }
}
