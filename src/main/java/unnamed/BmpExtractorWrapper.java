/*
 * Reads BMP images by forwarding every extractor call (init, sniff, read, seek) to one
 * SignatureSampleExtractor, so all detection and parsing state lives in that delegate.
 */
package unnamed;

/**
 * Extractor for BMP images that delegates to an extractor matching the two-byte file signature.
 */
public final class BmpExtractorWrapper implements ContainerExtractor {

    /**
     * Configured with signature constant 16973, a signature length of 2 bytes and the reported
     * MIME type image/bmp.
     */
    public final SignatureSampleExtractor delegate = new SignatureSampleExtractor(16973, 2, "image/bmp");

    @Override
    public final void seek(long position, long timestamp) {
        this.delegate.seek(position, timestamp);
    }

    @Override
    public final int read(ExtractorSource input, ReadPosition output) {
        return this.delegate.read(input, output);
    }

    @Override
    public final boolean sniff(ExtractorSource input) {
        return this.delegate.sniff(input);
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.delegate.init(output);
    }
}
