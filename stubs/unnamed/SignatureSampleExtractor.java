/*
 * Stand-in for media3's SingleSampleExtractor: recognises a file by its leading signature bytes
 * and outputs the whole input as one key-frame sample of a single track with the given MIME type.
 */
package unnamed;

public final class SignatureSampleExtractor implements ContainerExtractor {
    /** C.TRACK_TYPE_IMAGE. */
    private static final int TRACK_TYPE_IMAGE = 4;

    private final int signature;
    private final int signatureLength;
    private final String mimeType;
    private final byte[] buffer = new byte[1024];

    private TrackOutput trackOutput;
    private boolean ended;
    private int sampleSize;

    /** signature holds the first signatureLength bytes (at most 4) big-endian. */
    public SignatureSampleExtractor(int signature, int signatureLength, String mimeType) {
        this.signature = signature;
        this.signatureLength = signatureLength;
        this.mimeType = mimeType;
    }

    @Override
    public boolean sniff(ExtractorSource input) {
        byte[] header = new byte[signatureLength];
        if (!input.peekFully(header, 0, signatureLength)) {
            return false;
        }
        int value = 0;
        for (byte headerByte : header) {
            value = (value << 8) | (headerByte & 0xFF);
        }
        return value == signature;
    }

    @Override
    public void init(ExtractorOutput output) {
        trackOutput = output.track(0, TRACK_TYPE_IMAGE);
        output.endTracks();
        // Only the MIME type matters for this track; the other values are the unset ones.
        trackOutput.format(Format.createTextSampleFormat(null, mimeType, null, -1, 0, null, -1, null, Long.MAX_VALUE, null));
    }

    @Override
    public int read(ExtractorSource input, ReadPosition seekPosition) {
        if (ended) {
            return RESULT_END_OF_INPUT;
        }
        int count = input.read(buffer, 0, buffer.length);
        if (count == -1) {
            // Everything read so far is one sample.
            ended = true;
            trackOutput.sampleMetadata(0, TrackOutput.FLAG_KEY_FRAME, sampleSize, 0);
            sampleSize = 0;
            return RESULT_END_OF_INPUT;
        }
        trackOutput.sampleData(new ParsableByteArray(buffer, count), count);
        sampleSize += count;
        return RESULT_CONTINUE;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Only a seek to the start reads the sample again.
        if (position == 0) {
            ended = false;
        }
        if (!ended) {
            sampleSize = 0;
        }
    }
}
