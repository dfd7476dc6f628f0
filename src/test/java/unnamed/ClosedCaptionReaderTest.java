/*
 * Tests ClosedCaptionReader. It creates one track per closed-caption format it is given and
 * rejects other text formats. It turns matching user_data payloads into a single key-frame sample
 * that holds only the caption packets. readerWithTrack builds a reader over one format and creates
 * its tracks on a RecordingTrackOutput. userData builds a 17-byte payload whose identifier the
 * tests vary.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Collections;

import org.junit.Test;

public class ClosedCaptionReaderTest {
    private static ClosedCaptionReader readerWithTrack(String mimeType, RecordingTrackOutput output) {
        // The values after the mime type give selection flags 1, language "en" and accessibility
        // channel 2, which createsOneCaptionTrackPerFormat reads back.
        Format format = Format.createTextSampleFormat(null, mimeType, null, -1, 1, "en", 2, null, 0, null);
        ClosedCaptionReader reader = new ClosedCaptionReader(Collections.singletonList(format));
        // The test expects track id 100 and format id "7/100" from these first two values.
        reader.createTracks(output, new TsPayloadReader.TrackIdGenerator(7, 100, 1));
        return reader;
    }

    /** user_data: start code, identifier, type code 3, then cc_data with two 3-byte packets. */
    private static ParsableByteArray userData(int identifier) {
        // 17 bytes: two 4-byte ints, three single bytes, then six caption bytes forming two 3-byte
        // packets.
        return new ParsableByteArray(ByteBuffer.allocate(17).putInt(0x1B2).putInt(identifier)
                .put((byte) 3).put((byte) 0x42).put((byte) 0xFF)
                .put(new byte[] {(byte) 0xFC, 0x14, 0x2C, (byte) 0xFC, 0x41, 0x42}).array());
    }

    @Test
    public void createsOneCaptionTrackPerFormat() {
        RecordingTrackOutput output = new RecordingTrackOutput();
        readerWithTrack("application/cea-608", output);

        assertEquals(Collections.singletonList(100), output.trackIds);
        Format trackFormat = output.formats.get(0);
        assertEquals("7/100", trackFormat.id);
        assertEquals("application/cea-608", trackFormat.sampleMimeType);
        assertEquals(1, trackFormat.selectionFlags);
        assertEquals("en", trackFormat.language);
        assertEquals(2, trackFormat.accessibilityChannel);
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsAFormatThatIsNotClosedCaptions() {
        readerWithTrack("text/vtt", new RecordingTrackOutput());
    }

    @Test
    public void forwardsGa94CaptionDataAsOneSample() {
        RecordingTrackOutput output = new RecordingTrackOutput();
        ClosedCaptionReader reader = readerWithTrack("application/cea-708", output);

        // Only the six caption bytes after the 11 header bytes become the sample, stamped with the
        // time passed here, 40000.
        reader.consume(40000, userData(NalConstants.USER_DATA_IDENTIFIER));

        assertArrayEquals(new byte[] {(byte) 0xFC, 0x14, 0x2C, (byte) 0xFC, 0x41, 0x42},
                output.bytes.toByteArray());
        assertArrayEquals(new long[] {40000, TrackOutput.FLAG_KEY_FRAME, 6, 0}, output.samples.get(0));
    }

    @Test
    public void ignoresOtherUserData() {
        RecordingTrackOutput output = new RecordingTrackOutput();
        ClosedCaptionReader reader = readerWithTrack("application/cea-608", output);

        // A different identifier yields no sample, and neither does a zero-filled 8-byte buffer,
        // which is shorter than the 11 header bytes.
        reader.consume(0, userData(0x44544731));
        reader.consume(0, new ParsableByteArray(new byte[8]));

        assertTrue(output.samples.isEmpty());
    }
}
