/*
 * Stand-in for ExoPlayer's CeaUtil, as far as its callers use it: the "GA94" user-data identifier
 * and the cc_data reader that writes the caption bytes as one sample to each output.
 */
package unnamed;

public final class NalConstants {
    /** "GA94" (ATSC A/53), the identifier of caption user data. */
    public static final int USER_DATA_IDENTIFIER = 0x47413934;

    private NalConstants() {
    }

    /**
     * Reads cc_data (ATSC A/53): a flags byte (process_cc_data_flag 0x40, cc_count in the low 5
     * bits), one em_data byte, then cc_count 3-byte packets, which become one key-frame sample at
     * timeUs in every output.
     */
    public static void consume(long timeUs, ParsableByteArray ccData, TrackOutput[] outputs) {
        int firstByte = ccData.readUnsignedByte();
        if ((firstByte & 0x40) == 0) {
            // The packets need no processing.
            return;
        }
        int ccCount = firstByte & 0x1F;
        ccData.skipBytes(1);
        int sampleLength = ccCount * 3;
        int sampleStart = ccData.getPosition();
        for (TrackOutput output : outputs) {
            // Each output reads the same bytes.
            ccData.setPosition(sampleStart);
            output.sampleData(ccData, sampleLength);
            output.sampleMetadata(timeUs, TrackOutput.FLAG_KEY_FRAME, sampleLength, 0);
        }
    }
}
