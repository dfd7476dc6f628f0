/*
 * Stand-in for ExoPlayer's Mp3Extractor, holding only its Seeker interface.
 */
package unnamed;

public final class Mp3Extractor {

    private Mp3Extractor() {
    }

    /** Maps between byte positions and times in an MP3 stream. */
    public interface Seeker {
        /** The position where the audio data ends. */
        long getDataEndPosition();

        /** The duration in microseconds. */
        long getDurationUs();

        long getTimeUs(long position);

        boolean isSeekable();

        SeekMap.SeekPoints getSeekPoints(long timeUs);
    }
}
