/*
 * Routes closed-caption user data to one output track per caption Format. createTracks must run
 * first: it fills outputs, which start as nulls, with a text track for each format after checking
 * that its MIME type is CEA-608 or CEA-708. consume then checks a nine-byte header and hands any
 * matching payload on.
 */
package unnamed;

import java.util.List;

public final class ClosedCaptionReader {
    public final List<Format> formats;
    public final TrackOutput[] outputs;

    public ClosedCaptionReader(List<Format> list) {
        this.formats = list;
        this.outputs = new TrackOutput[list.size()];
    }

    public void consume(long timeUs, ParsableByteArray data) {
        // Nine bytes cover the two ints and the one byte read below; a shorter payload returns
        // before anything is consumed.
        if (data.bytesLeft() < 9) {
            return;
        }
        int startCode = data.readInt();
        int identifier = data.readInt();
        int typeCode = data.readUnsignedByte();
        // 434 is the user data start code (0x1B2)
        if (startCode == 434 && identifier == NalConstants.USER_DATA_IDENTIFIER && typeCode == 3) {
            NalConstants.consume(timeUs, data, this.outputs);
        }
    }

    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        for (int i = 0; i < this.outputs.length; i++) {
            // A fresh id is generated for each format before the track and format ids are read
            // from the generator.
            idGenerator.generateNewId();
            TrackOutput output = extractorOutput.track(idGenerator.getTrackId(), 3);
            Format format = this.formats.get(i);
            String mimeType = format.sampleMimeType;
            Assertions.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption mime type provided: " + mimeType);
            output.format(Format.createTextSampleFormat(idGenerator.getFormatId(), mimeType, null, -1, format.selectionFlags, format.language, format.accessibilityChannel, null, Long.MAX_VALUE, format.initializationData));
            this.outputs[i] = output;
        }
    }
}
