/*
 * Stand-in for ExoPlayer's Mp3Extractor, holding only its Seeker interface.
 */
package unnamed;

public final class Mp3Extractor {

    private Mp3Extractor() {
    }

    /** Maps between byte positions and times in an MP3 stream (obfuscated names as called). */
    public interface Seeker {
        /** The position where the audio data ends. */
        long c();

        /** The duration in microseconds. */
        long i();

        long getTimeUs(long position);

        boolean isSeekable();

        SeekMap.SeekPoints getSeekPoints(long timeUs);
    }
}
