/*
 * Stand-in for ExoPlayer's Format, with the fields and the factory its callers use.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final String codecs;
    public final int bitrate;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final long subsampleOffsetUs;
    public final List<byte[]> initializationData;

    private Format(String id, String sampleMimeType, String codecs, int bitrate, int selectionFlags,
            String language, int accessibilityChannel, long subsampleOffsetUs,
            List<byte[]> initializationData) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.selectionFlags = selectionFlags;
        this.language = language;
        this.accessibilityChannel = accessibilityChannel;
        this.subsampleOffsetUs = subsampleOffsetUs;
        // No initialization data is kept as an empty list, as ExoPlayer does.
        this.initializationData = initializationData == null ? Collections.<byte[]>emptyList() : initializationData;
    }

    /** Creates a text format; drmInitData is always null here and is not kept. */
    public static Format createTextSampleFormat(String id, String sampleMimeType, String codecs, int bitrate,
            int selectionFlags, String language, int accessibilityChannel, Object drmInitData,
            long subsampleOffsetUs, List<byte[]> initializationData) {
        return new Format(id, sampleMimeType, codecs, bitrate, selectionFlags, language,
                accessibilityChannel, subsampleOffsetUs, initializationData);
    }
}
