/*
 * Stand-in for ExoPlayer's TrackOutput: receives a track's format, then sample bytes followed by
 * each sample's metadata.
 */
package unnamed;

public interface TrackOutput {
    /** Marks a sample that can be decoded on its own (C.BUFFER_FLAG_KEY_FRAME). */
    int FLAG_KEY_FRAME = 1;

    void format(Format format);

    /** Consumes length bytes from data, advancing its position. */
    void sampleData(ParsableByteArray data, int length);

    /** Ends a sample whose size bytes were the last ones given, offset bytes ago. */
    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
