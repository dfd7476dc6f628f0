/*
 * Tests that BmpExtractorWrapper recognises a file by its leading B and M bytes and emits the
 * whole file as one key-frame sample on an image/bmp track. input() returns an ExtractorSource
 * that reads at most 3 bytes per call and peeks without moving, so a file takes several read
 * calls.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BmpExtractorWrapperTest {
    /** An input over bytes that hands them out at most 3 at a time. */
    private static ExtractorSource input(final byte[] data) {
        return new ExtractorSource() {
            // Index of the next unread byte; peekFully never moves it.
            int position;

            @Override
            public int read(byte[] target, int offset, int length) {
                if (position == data.length) {
                    return -1;
                }
                // Takes the smallest of 3, the requested length and the bytes left; a 7-byte file
                // reads as 3, 3, then 1.
                int count = Math.min(3, Math.min(length, data.length - position));
                System.arraycopy(data, position, target, offset, count);
                position += count;
                return count;
            }

            @Override
            public boolean peekFully(byte[] target, int offset, int length) {
                // A peek past the end fails instead of copying part of the bytes, which is why the
                // one-byte input fails sniff.
                if (position + length > data.length) {
                    return false;
                }
                System.arraycopy(data, position, target, offset, length);
                return true;
            }
        };
    }

    @Test
    public void sniffsTheBmSignature() {
        BmpExtractorWrapper extractor = new BmpExtractorWrapper();

        assertTrue(extractor.sniff(input(new byte[] {'B', 'M', 0x3A})));
        assertFalse(extractor.sniff(input(new byte[] {'G', 'I', 'F'})));
        assertFalse(extractor.sniff(input(new byte[] {'B'})));
    }

    @Test
    public void outputsTheWholeFileAsOneImageSample() {
        byte[] file = {'B', 'M', 1, 2, 3, 4, 5};
        BmpExtractorWrapper extractor = new BmpExtractorWrapper();
        RecordingTrackOutput output = new RecordingTrackOutput();
        extractor.init(output);
        ExtractorSource source = input(file);

        // Counts only calls that return RESULT_CONTINUE; the final call that ends the loop is not
        // counted.
        int reads = 0;
        while (extractor.read(source, new ReadPosition()) == ContainerExtractor.RESULT_CONTINUE) {
            reads++;
        }

        // 7 bytes at 3 per read take three continuing reads (3, 3, 1) before the end is reached.
        assertEquals(3, reads);
        assertTrue(output.tracksEnded);
        assertEquals("image/bmp", output.formats.get(0).sampleMimeType);
        assertArrayEquals(file, output.bytes.toByteArray());
        assertEquals(1, output.samples.size());
        // Sample at time 0, flagged as a key frame, with size 7, the whole file.
        assertArrayEquals(new long[] {0, TrackOutput.FLAG_KEY_FRAME, 7, 0}, output.samples.get(0));
    }
}
