/*
 * Stand-in for ExoPlayer's ExtractorInput, with what SignatureSampleExtractor needs. Its reads
 * declare no checked exception, as the extractors that call them declare none.
 */
package unnamed;

public interface ExtractorSource {
    /** Reads up to length bytes; returns how many were read, or -1 at the end of the input. */
    int read(byte[] target, int offset, int length);

    /** Copies the next length bytes without consuming them; false when the input ends first. */
    boolean peekFully(byte[] target, int offset, int length);
}
