/*
 * Stand-in for ExoPlayer's Format under the obfuscated names its callers use: s = sampleMimeType,
 * K = selectionFlags, L = language, M = accessibilityChannel, u = initializationData, and
 * F = createTextSampleFormat.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Format {
    public final String id;
    public final String s;
    public final String codecs;
    public final int bitrate;
    public final int K;
    public final String L;
    public final int M;
    public final long subsampleOffsetUs;
    public final List<byte[]> u;

    private Format(String id, String sampleMimeType, String codecs, int bitrate, int selectionFlags,
            String language, int accessibilityChannel, long subsampleOffsetUs,
            List<byte[]> initializationData) {
        this.id = id;
        this.s = sampleMimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.K = selectionFlags;
        this.L = language;
        this.M = accessibilityChannel;
        this.subsampleOffsetUs = subsampleOffsetUs;
        // No initialization data is kept as an empty list, as ExoPlayer does.
        this.u = initializationData == null ? Collections.<byte[]>emptyList() : initializationData;
    }

    /** Creates a text format; drmInitData is always null here and is not kept. */
    public static Format F(String id, String sampleMimeType, String codecs, int bitrate,
            int selectionFlags, String language, int accessibilityChannel, Object drmInitData,
            long subsampleOffsetUs, List<byte[]> initializationData) {
        return new Format(id, sampleMimeType, codecs, bitrate, selectionFlags, language,
                accessibilityChannel, subsampleOffsetUs, initializationData);
    }
}
