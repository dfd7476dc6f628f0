/*
 * Stand-in for ExoPlayer's MpegAudioUtil.Header, with the fields its callers read.
 */
package unnamed;

public final class MpegHeader {
    public int sampleRate;
    /** The size of the whole frame in bytes, header included. */
    public int frameSize;
}
