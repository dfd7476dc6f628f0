/*
 * Checks Utf8Decoder's helpers for two, three and four byte UTF-8 sequences, which write the
 * decoded chars into the given array at the given index, and its single-byte classifiers. Invalid
 * sequences raise ProtoParseException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Utf8DecoderTest {
    /**
     * Two slots, because a four byte sequence decodes to a surrogate pair.
     */
    private final char[] chars = new char[2];

    @Test
    public void decodesTwoThreeAndFourByteSequences() throws Exception {
        Utf8Decoder.decode2Bytes((byte) 0xC3, (byte) 0xA9, chars, 0);
        assertEquals('\u00E9', chars[0]);

        Utf8Decoder.decode3Bytes((byte) 0xE2, (byte) 0x82, (byte) 0xAC, chars, 0);
        assertEquals('\u20AC', chars[0]);

        Utf8Decoder.decode4Bytes((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80, chars, 0);
        // The four byte form fills both slots with the high and low surrogate.
        assertEquals("\uD83D\uDE00", new String(chars));
    }

    @Test
    public void rejectsOverlongSurrogateOutOfRangeAndBadContinuation() {
        // In order: an overlong two byte form, a continuation 0x41 outside 0x80 to 0xBF, an
        // overlong three byte form, ED A0 80 encoding a surrogate, F4 90 above U+10FFFF, and an
        // overlong four byte form.
        assertThrows(ProtoParseException.class,
                () -> Utf8Decoder.decode2Bytes((byte) 0xC1, (byte) 0x81, chars, 0));
        assertThrows(ProtoParseException.class,
                () -> Utf8Decoder.decode2Bytes((byte) 0xC3, (byte) 0x41, chars, 0));
        assertThrows(ProtoParseException.class,
                () -> Utf8Decoder.decode3Bytes((byte) 0xE0, (byte) 0x80, (byte) 0x80, chars, 0));
        assertThrows(ProtoParseException.class,
                () -> Utf8Decoder.decode3Bytes((byte) 0xED, (byte) 0xA0, (byte) 0x80, chars, 0));
        assertThrows(ProtoParseException.class, () -> Utf8Decoder.decode4Bytes(
                (byte) 0xF4, (byte) 0x90, (byte) 0x80, (byte) 0x80, chars, 0));
        assertThrows(ProtoParseException.class, () -> Utf8Decoder.decode4Bytes(
                (byte) 0xF0, (byte) 0x80, (byte) 0x80, (byte) 0x80, chars, 0));
    }

    @Test
    public void classifiesBytes() {
        assertTrue(Utf8Decoder.isOneByte((byte) 0x7F));
        assertFalse(Utf8Decoder.isOneByte((byte) 0x80));
        assertFalse(Utf8Decoder.isNotContinuation((byte) 0xBF));
        // 0xBF is the highest continuation byte and 0xC0 lies just past that range.
        assertTrue(Utf8Decoder.isNotContinuation((byte) 0xC0));
    }
}
