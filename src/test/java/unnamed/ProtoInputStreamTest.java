/*
 * Tests ProtoInputStream, a protobuf wire-format reader over a byte array or an InputStream. It
 * covers zigzag decoding, each scalar read, tag reading with field skipping, pushed limits, an
 * overall size limit, strict and lenient UTF-8 and malformed input. Most cases wrap a whole array
 * through read, and the stream variant is given small buffers so refills are exercised. The
 * fixtures are hand-written wire bytes where a tag byte is field number times eight plus wire
 * type.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.junit.Test;

public class ProtoInputStreamTest {
    /**
     * Shorthand for 0xFF, a byte with the varint continuation bit set, used in the long runs
     * below.
     */
    private static final byte F = (byte) 0xFF;
    // A message: 1 varint, 2 bytes "ab", 3 a group holding 4 fixed32, 5 fixed64, 6 varint 1.
    private static final byte[] MESSAGE = {
        0x08, (byte) 0x96, 0x01,
        0x12, 0x02, 'a', 'b',
        0x1B, 0x25, 1, 2, 3, 4, 0x1C,
        0x29, 1, 2, 3, 4, 5, 6, 7, 8,
        0x30, 0x01};

    @Test
    public void decodeZigZagReversesTheEncoding() {
        // Zigzag maps 0, -1, 1, -2 to 0, 1, 2, 3, so 0xFFFFFFFE, the largest even 32-bit value,
        // returns Integer.MAX_VALUE and 64 one-bits return Long.MIN_VALUE.
        assertEquals(0, ProtoInputStream.decodeZigZag32(0));
        assertEquals(-1, ProtoInputStream.decodeZigZag32(1));
        assertEquals(Integer.MAX_VALUE, ProtoInputStream.decodeZigZag32(0xFFFFFFFE));
        assertEquals(Long.MIN_VALUE, ProtoInputStream.decodeZigZag64(-1L));
    }

    @Test
    public void readsEachScalarKind() {
        // Values are read in order: varint 150 (0x16 + 1 × 128), zigzag 3 as -2, little-endian
        // fixed32, eight 0xFF as -1, little-endian 1.5 as double and float, bool 1, a ten-byte
        // varint for -1, "hi", bytes {9, 8}, zigzag 1 as -1, then 127.
        byte[] bytes = {
            (byte) 0x96, 0x01, 0x03, 1, 2, 3, 4, F, F, F, F, F, F, F, F,
            0, 0, 0, 0, 0, 0, (byte) 0xF8, 0x3F, 0, 0, (byte) 0xC0, 0x3F, 0x01,
            F, F, F, F, F, F, F, F, F, 0x01, 0x02, 'h', 'i', 0x02, 9, 8, 0x01, 0x7F};
        ProtoInputStream input = ProtoInputStream.newInstance(bytes, 0, bytes.length, false);

        assertEquals(150, input.readInt32());
        assertEquals(-2, input.readSInt32());
        assertEquals(0x04030201, input.readFixed32());
        assertEquals(-1L, input.readSFixed64());
        assertEquals(1.5, input.readDouble(), 0);
        assertEquals(1.5f, input.readFloat(), 0);
        assertTrue(input.readBool());
        assertEquals(-1L, input.readInt64());
        assertEquals("hi", input.readStringLite());
        assertArrayEquals(new byte[] {9, 8}, input.readBytes().toByteArray());
        assertEquals(-1L, input.readSInt64());
        assertEquals(127, input.readUInt32());
        assertTrue(input.isAtEnd());
        // getTotalBytesRead counts every byte consumed, so after the last field it equals the
        // array length.
        assertEquals(bytes.length, input.getTotalBytesRead());
    }

    @Test
    public void tagsAndSkipFieldWalkAMessageFromArrayOrStream() throws Exception {
        walk(ProtoInputStream.newInstance(MESSAGE, 0, MESSAGE.length, false));
        // The same walk through the stream variant, with 1 as its second argument, must give the
        // same tags.
        walk(ProtoInputStream.newStreamInstance(new ByteArrayInputStream(MESSAGE), 1));
    }

    private static void walk(ProtoInputStream input) throws Exception {
        // These are a varint, a length-delimited field, a start-group and a fixed64; for the group
        // 0x1B, skipField must also consume the nested fixed32 up to the matching end-group 0x1C.
        for (int tag : new int[] {0x08, 0x12, 0x1B, 0x29}) {
            assertEquals(tag, input.readTag());
            assertTrue(input.skipField(tag));
        }
        assertEquals(0x30, input.readTag());
        assertEquals(1, input.readEnum());
        // At the end of input readTag returns 0 rather than throwing.
        assertEquals(0, input.readTag());
    }

    @Test
    public void streamReadsPastItsFirstBuffer() {
        byte[] text = new byte[5000];
        Arrays.fill(text, (byte) 'x');
        byte[] bytes = new byte[5002];
        // 0x88 0x27 is the varint 5000 (8 + 39 × 128), the length in front of the 5000 'x' bytes.
        bytes[0] = (byte) 0x88;
        bytes[1] = 0x27;
        System.arraycopy(text, 0, bytes, 2, text.length);

        // A 16-byte second argument against a 5000-byte string means the read spans many refills.
        ProtoInputStream input =
                ProtoInputStream.newStreamInstance(new ByteArrayInputStream(bytes), 16);

        assertEquals(new String(text), input.readStringRequireUtf8());
        assertTrue(input.isAtEnd());
    }

    @Test
    public void requireUtf8RejectsWhatTheLiteReaderReplaces() {
        // Length 9, then two-, three- and four-byte UTF-8 sequences; the four-byte one becomes a
        // surrogate pair.
        byte[] valid = {0x09, (byte) 0xC3, (byte) 0xA9, (byte) 0xE2, (byte) 0x82, (byte) 0xAC,
            (byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80};
        assertEquals("\u00E9\u20AC\uD83D\uDE00", read(valid).readStringRequireUtf8());

        // C0 80 is an overlong two-byte form of zero, which UTF-8 forbids.
        byte[] overlong = {0x02, (byte) 0xC0, (byte) 0x80};
        assertThrows(ProtoParseException.class, () -> read(overlong).readStringRequireUtf8());
        // The string ends inside a two-byte sequence, so its second byte is missing.
        byte[] cut = {0x02, 'a', (byte) 0xC3};
        assertThrows(ProtoParseException.class, () -> read(cut).readStringRequireUtf8());
        // The lite reader does not throw on the same overlong bytes; each of the two becomes
        // U+FFFD.
        assertEquals("\uFFFD\uFFFD", read(overlong).readStringLite());
    }

    @Test
    public void pushLimitBoundsTheReads() throws Exception {
        ProtoInputStream input = read(new byte[] {1, 2, 3});

        // pushLimit returns 3, the input length, while narrowing the following reads to one byte.
        assertEquals(3, input.pushLimit(1));
        assertEquals(1, input.readInt32());
        assertTrue(input.isAtEnd());
        // Once the pushed limit is reached, readTag reports the end with 0, while a value read
        // fails.
        assertEquals(0, input.readTag());
        assertThrows(ProtoParseException.class, input::readInt32);
        // A new limit may not reach past the one already in force.
        assertThrows(ProtoParseException.class, () -> input.pushLimit(5));
        // A negative length for the array view is an argument error, not a parse error.
        assertThrows(IllegalArgumentException.class,
                () -> ProtoInputStream.newInstance(new byte[0], 0, -1, false));
    }

    @Test
    public void sizeLimitStopsReadingTooMuch() {
        ProtoInputStream input = read(new byte[] {0x03, 'a', 'b', 'c'});
        // The string's payload alone is 3 bytes, more than the 2-byte size limit.
        input.setSizeLimit(2);

        assertThrows(ProtoParseException.class, input::readStringLite);
        assertThrows(IllegalArgumentException.class, () -> input.setSizeLimit(-1));
    }

    @Test
    public void badInputIsRejected() throws Exception {
        // In order: a varint cut off with its continuation bit set, an eleven-byte varint, a tag
        // of 0, a string length that decodes to -1, an end-group 0x24 for field 4 while group 3 is
        // open, and wire type 6, which does not exist.
        assertThrows(ProtoParseException.class, () -> read(new byte[] {(byte) 0x96}).readInt32());
        assertThrows(ProtoParseException.class,
                () -> read(new byte[] {F, F, F, F, F, F, F, F, F, F, 0x01}).readInt64());
        assertThrows(ProtoParseException.class, () -> read(new byte[] {0x00}).readTag());
        assertThrows(ProtoParseException.class,
                () -> read(new byte[] {F, F, F, F, 0x0F}).readStringLite());
        assertThrows(ProtoParseException.class, () -> read(new byte[] {0x24}).skipField(0x1B));
        assertThrows(ProtoParseException.class, () -> read(new byte[] {0x00}).skipField(0x0E));
        // On an end-group tag skipField returns false, because the tag ends a group rather than
        // naming a field to skip.
        assertFalse(read(new byte[0]).skipField(0x1C));
    }

    @Test
    public void groupsNestedTooDeepAreRejected() {
        // defaultLimit plus one start-group tags; skipping the first descends into each nested
        // group until the depth passes the limit.
        byte[] groups = new byte[ProtoInputStream.defaultLimit + 1];
        Arrays.fill(groups, (byte) 0x0B);
        ProtoInputStream input = read(groups);

        ProtoParseException thrown = assertThrows(ProtoParseException.class,
                () -> input.skipField(input.readTag()));
        assertEquals("Protocol message had too many levels of nesting.", thrown.getMessage());
    }

    private static ProtoInputStream read(byte[] bytes) {
        return ProtoInputStream.newInstance(bytes, 0, bytes.length, false);
    }
}
