/*
 * Checks zig-zag decoding, (n >>> 1) ^ -(n & 1), which maps even inputs to non-negative values and
 * odd ones to negatives: 3 gives -2, all-ones bits give Integer.MIN_VALUE, and the long 0xFF...FE
 * gives Long.MAX_VALUE.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ZigZagDecoderTest {
    @Test
    public void decodesIntsAndLongs() {
        assertEquals(0, ZigZagDecoder.decodeZigZagInt(0));
        assertEquals(-1, ZigZagDecoder.decodeZigZagInt(1));
        assertEquals(1, ZigZagDecoder.decodeZigZagInt(2));
        assertEquals(Integer.MIN_VALUE, ZigZagDecoder.decodeZigZagInt(0xFFFFFFFF));
        assertEquals(-2L, ZigZagDecoder.decodeZigZagLong(3L));
        assertEquals(Long.MAX_VALUE, ZigZagDecoder.decodeZigZagLong(0xFFFFFFFFFFFFFFFEL));
    }
}
