/*
 * Stand-in for protobuf-lite's CodedInputStream.ArrayDecoder (protobuf is not served): reads the
 * protobuf wire format from a byte array. Truncated or malformed input throws
 * ProtoParseException, also from readers that do not declare it, as the runtime's readers do.
 */
package unnamed;

import java.nio.charset.Charset;

public class ArrayInput extends ProtoInputStream {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    byte[] buffer;
    // Index after the last byte of data in the buffer.
    int end;
    int position;
    private final int start;
    // Counted from start, as getTotalBytesRead is.
    private int currentLimit = Integer.MAX_VALUE;
    private int sizeLimit = Integer.MAX_VALUE;
    private int lastTag;

    /** The flag (the buffer may be shared) is not used: bytes are always copied out. */
    public ArrayInput(byte[] buffer, int offset, int size, boolean immutable, AccessMarker marker) {
        super(marker);
        this.buffer = buffer;
        this.start = offset;
        this.position = offset;
        this.end = offset + size;
    }

    /** Whether count bytes are in the buffer; a stream reader reads more first. */
    boolean fill(int count) {
        return end - position >= count;
    }

    @Override
    public int readTag() {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if ((lastTag >>> 3) == 0) {
            throw sneakyThrow(new ProtoParseException(
                    "Protocol message contained an invalid tag (zero)."));
        }
        return lastTag;
    }

    /** Skips the field the tag opens; false for an end-group tag, which ends a group. */
    @Override
    public boolean skipField(int tag) throws ProtoParseException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                checkRecursionLimit(limit);
                depth++;
                skipGroup();
                depth--;
                if (lastTag != (((tag >>> 3) << 3) | 4)) {
                    throw new ProtoParseException(
                            "Protocol message end-group tag did not match expected tag.");
                }
                return true;
            case 4:
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                throw new ProtoParseException("Protocol message tag had invalid wire type.");
        }
    }

    private void skipGroup() throws ProtoParseException {
        int tag;
        do {
            tag = readTag();
        } while (tag != 0 && skipField(tag));
    }

    /** Throws once the nesting depth has reached the given limit. */
    @Override
    public void checkRecursionLimit(int limit) throws ProtoParseException {
        if (depth >= limit) {
            throw new ProtoParseException("Protocol message had too many levels of nesting.");
        }
    }

    /** The most bytes this reader may read in all. */
    @Override
    public void setSizeLimit(int sizeLimit) {
        if (sizeLimit < 0) {
            throw new IllegalArgumentException("Size limit cannot be negative: " + sizeLimit);
        }
        this.sizeLimit = sizeLimit;
    }

    /** Lets only byteLimit more bytes be read; returns the limit it replaces. */
    @Override
    public int pushLimit(int byteLimit) throws ProtoParseException {
        if (byteLimit < 0) {
            throw negativeSize();
        }
        byteLimit += getTotalBytesRead();
        if (byteLimit < 0) {
            throw new ProtoParseException("Failed to parse the message.");
        }
        int oldLimit = currentLimit;
        if (byteLimit > oldLimit) {
            throw ProtoParseException.truncated();
        }
        currentLimit = byteLimit;
        return oldLimit;
    }

    @Override
    public boolean isAtEnd() {
        return getTotalBytesRead() == currentLimit || !fill(1);
    }

    @Override
    public int getTotalBytesRead() {
        return position - start;
    }

    @Override
    public boolean readBool() {
        return readRawVarint64() != 0;
    }

    @Override
    public double readDouble() {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public float readFloat() {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public int readEnum() {
        return readRawVarint32();
    }

    @Override
    public int readFixed32() {
        return readRawLittleEndian32();
    }

    @Override
    public int readInt32() {
        return readRawVarint32();
    }

    @Override
    public int readSFixed32() {
        return readRawLittleEndian32();
    }

    @Override
    public int readSInt32() {
        return decodeZigZag32(readRawVarint32());
    }

    @Override
    public int readUInt32() {
        return readRawVarint32();
    }

    @Override
    public long readFixed64() {
        return readRawLittleEndian64();
    }

    @Override
    public long readInt64() {
        return readRawVarint64();
    }

    @Override
    public long readSFixed64() {
        return readRawLittleEndian64();
    }

    @Override
    public long readSInt64() {
        return decodeZigZag64(readRawVarint64());
    }

    @Override
    public long readUInt64() {
        return readRawVarint64();
    }

    @Override
    public ByteData readBytes() {
        int size = readRawVarint32();
        if (size == 0) {
            return ByteData.EMPTY;
        }
        require(size);
        ByteData value = ByteData.copyFrom(buffer, position, size);
        position += size;
        return value;
    }

    /** Reads a string without checking its UTF-8; bad bytes become replacement characters. */
    @Override
    public String readStringLite() {
        int size = readRawVarint32();
        if (size == 0) {
            return "";
        }
        require(size);
        String value = new String(buffer, position, size, UTF_8);
        position += size;
        return value;
    }

    /** Reads a string and rejects bytes that are not valid UTF-8. */
    @Override
    public String readStringRequireUtf8() {
        int size = readRawVarint32();
        if (size == 0) {
            return "";
        }
        require(size);
        String value = decodeUtf8(buffer, position, size);
        position += size;
        return value;
    }

    private static String decodeUtf8(byte[] bytes, int index, int size) {
        int limit = index + size;
        char[] chars = new char[size];
        int count = 0;
        try {
            while (index < limit) {
                byte first = bytes[index++];
                if (Utf8Decoder.isOneByte(first)) {
                    chars[count++] = (char) first;
                } else if (first < (byte) 0xE0) {
                    if (index >= limit) {
                        throw ProtoParseException.malformed();
                    }
                    Utf8Decoder.decode2Bytes(first, bytes[index++], chars, count++);
                } else if (first < (byte) 0xF0) {
                    if (index >= limit - 1) {
                        throw ProtoParseException.malformed();
                    }
                    Utf8Decoder.decode3Bytes(first, bytes[index++], bytes[index++], chars, count++);
                } else {
                    if (index >= limit - 2) {
                        throw ProtoParseException.malformed();
                    }
                    Utf8Decoder.decode4Bytes(first, bytes[index++], bytes[index++], bytes[index++],
                            chars, count);
                    // A code point above U+FFFF takes two chars.
                    count += 2;
                }
            }
        } catch (ProtoParseException e) {
            throw sneakyThrow(e);
        }
        return new String(chars, 0, count);
    }

    private int readRawVarint32() {
        // The high bytes of a 10-byte (negative) varint are dropped.
        return (int) readRawVarint64();
    }

    private long readRawVarint64() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte value = readRawByte();
            result |= (long) (value & 0x7F) << shift;
            if ((value & 0x80) == 0) {
                return result;
            }
        }
        throw sneakyThrow(new ProtoParseException(
                "CodedInputStream encountered a malformed varint."));
    }

    private int readRawLittleEndian32() {
        require(4);
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value |= (buffer[position++] & 0xFF) << (8 * i);
        }
        return value;
    }

    private long readRawLittleEndian64() {
        require(8);
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (buffer[position++] & 0xFFL) << (8 * i);
        }
        return value;
    }

    private byte readRawByte() {
        require(1);
        return buffer[position++];
    }

    private void skipRawBytes(int count) {
        require(count);
        position += count;
    }

    /** Makes sure count bytes can be read: inside the limits, and there. */
    private void require(int count) {
        if (count < 0) {
            throw sneakyThrow(negativeSize());
        }
        int read = getTotalBytesRead();
        if (count > currentLimit - read) {
            throw sneakyThrow(ProtoParseException.truncated());
        }
        if (count > sizeLimit - read) {
            throw sneakyThrow(new ProtoParseException("Protocol message was too large. May be"
                    + " malicious. Use setSizeLimit() to increase the size limit."));
        }
        if (!fill(count)) {
            throw sneakyThrow(ProtoParseException.truncated());
        }
    }

    private static ProtoParseException negativeSize() {
        return new ProtoParseException("CodedInputStream encountered an embedded string or message"
                + " which claimed to have negative size.");
    }

    /** Throws the checked exception without declaring it; the cast is erased at run time. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
