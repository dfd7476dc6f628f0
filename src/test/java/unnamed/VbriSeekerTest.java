/*
 * Builds VBRI frame bodies by hand and checks that VbriSeeker turns the table of segment sizes
 * into evenly spaced times and cumulative byte positions and maps times and positions both ways. A
 * frame count of zero or an entry size it does not take makes create return null.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.nio.ByteBuffer;

import org.junit.Test;

public class VbriSeekerTest {
    /** A VBRI frame body from the 10 skipped bytes on: frames, entries, scale, entry size, table. */
    private static ParsableByteArray frame(int frameCount, int entrySize, int... entries) {
        // The fixed fields take 22 bytes and each 2-byte entry is given 4, so with at least one
        // entry the buffer has room; unused bytes stay zero.
        ByteBuffer buffer = ByteBuffer.allocate(20 + entries.length * 4);
        buffer.position(10);
        buffer.putInt(frameCount).putShort((short) entries.length).putShort((short) 2)
                .putShort((short) entrySize).putShort((short) 0);
        for (int entry : entries) {
            buffer.putShort((short) entry);
        }
        return new ParsableByteArray(buffer.array());
    }

    private static MpegHeader header() {
        MpegHeader header = new MpegHeader();
        header.sampleRate = 44100;
        header.frameSize = 100;
        return header;
    }

    @Test
    public void buildsTheSeekTableAndMapsBothWays() {
        // 1000 frames of 1152 samples at 44100 Hz; segments of 100, 200 and 300 units of 2 bytes.
        VbriSeeker seeker = VbriSeeker.create(-1, 1000, header(), frame(1000, 2, 100, 200, 300));

        // 1000 * 1152 samples / 44100 Hz is 26122448.98 us, truncated to 26122448.
        assertEquals(26122448L, seeker.getDurationUs());
        // The three entries split the duration into thirds: 26122448 / 3 gives 8707482 and twice
        // that over 3 gives 17414965, both truncated.
        assertArrayEquals(new long[] {0, 8707482, 17414965}, seeker.timesUs);
        // The first entry is moved past the VBRI frame itself.
        assertArrayEquals(new long[] {1100, 1200, 1600}, seeker.positions);
        // Positions add entry times scale 2 to the start 1000: 1200, then +400 = 1600, then +600 =
        // 2200; only the first point moves on to 1000 + frameSize 100.
        assertEquals(2200L, seeker.getDataEndPosition());

        // Position 1500 falls in the segment starting at 1200, and the time given is that
        // segment's start.
        assertEquals(8707482L, seeker.getTimeUs(1500));
        SeekMap.SeekPoints between = seeker.getSeekPoints(10000000L);
        assertEquals(8707482L, between.first.timeUs);
        assertEquals(1600L, between.second.position);
        SeekMap.SeekPoints exact = seeker.getSeekPoints(17414965L);
        // A time equal to a table entry returns one point as both first and second.
        assertSame(exact.first, exact.second);
    }

    @Test
    public void rejectsFramesWithoutFramesOrWithAnUnknownEntrySize() {
        assertNull(VbriSeeker.create(-1, 0, header(), frame(0, 2, 100)));
        assertNull(VbriSeeker.create(-1, 0, header(), frame(1000, 5, 100)));
    }
}
