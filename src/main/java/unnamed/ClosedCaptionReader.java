package unnamed;

import java.util.List;

/**
 * Reads closed-caption user data and forwards it to one track output per configured format.
 * outputs[i] belongs to formats.get(i).
 */
public final class ClosedCaptionReader {
    public final List<Format> formats;
    public final TrackOutput[] outputs;

    public ClosedCaptionReader(List<Format> list) {
        this.formats = list;
        this.outputs = new TrackOutput[list.size()];
    }

    public void consume(long timeUs, ParsableByteArray data) {
        // Payloads with fewer than 9 readable bytes are ignored.
        if (data.a() < 9) {
            return;
        }
        int startCode = data.j();
        int identifier = data.j();
        int typeCode = data.y();
        // 434 is the user data start code (0x1B2)
        if (startCode == 434 && identifier == NalConstants.USER_DATA_IDENTIFIER && typeCode == 3) {
            NalConstants.consume(timeUs, data, this.outputs);
        }
    }

    /**
     * Creates one text track per format. Every format must be CEA-608 or CEA-708, or the assertion
     * fails.
     */
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        for (int i = 0; i < this.outputs.length; i++) {
            idGenerator.a();
            TrackOutput output = extractorOutput.track(idGenerator.getTrackId(), 3);
            Format format = this.formats.get(i);
            String mimeType = format.s;
            Assertions.b("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption mime type provided: " + mimeType);
            output.format(Format.F(idGenerator.getFormatId(), mimeType, null, -1, format.K, format.L, format.M, null, Long.MAX_VALUE, format.u));
            this.outputs[i] = output;
        }
    }
}
