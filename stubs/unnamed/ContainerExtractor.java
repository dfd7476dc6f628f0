/*
 * Stand-in for ExoPlayer's Extractor: reads a container into the tracks of an ExtractorOutput.
 */
package unnamed;

public interface ContainerExtractor {
    /** read's result when more can be read. */
    int RESULT_CONTINUE = 0;
    /** read's result once the input has ended. */
    int RESULT_END_OF_INPUT = -1;

    /** Whether the input starts like this extractor's container. */
    boolean sniff(ExtractorSource input);

    void init(ExtractorOutput output);

    int read(ExtractorSource input, ReadPosition seekPosition);

    void seek(long position, long timeUs);
}
