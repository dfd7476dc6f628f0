/*
 * Stand-in for ExoPlayer's MediaCodecAudioRenderer constructor token that AudioSinkListener
 * receives and does not keep. Nothing is called on it, so the type is empty.
 */
package unnamed;

public interface AudioRendererToken {
}
