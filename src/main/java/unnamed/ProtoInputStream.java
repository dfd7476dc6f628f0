/*
 * Abstract reader for protocol buffer wire data, with factories for an InputStream-backed reader
 * and a byte-array reader, and abstract methods for tags, varints, fixed values, strings and
 * bytes. Each instance copies defaultLimit into limit when constructed, so changing defaultLimit
 * only affects readers created afterwards.
 */
package unnamed;

import java.io.InputStream;

public abstract class ProtoInputStream {
    public static volatile int defaultLimit = 100;

    public static final int TAG_NONE = 0;

    public int depth;
    public StreamReader state;
    public final int limit = ProtoInputStream.defaultLimit;

    public ProtoInputStream(AccessMarker marker) {}

    /**
     * Undoes zigzag encoding: 4 gives (4>>>1) ^ -0 = 2, and 3 gives (3>>>1) ^ -1 = 1 ^ -1 = -2.
     */
    public static int decodeZigZag32(int n) {
        return (n >>> 1) ^ -(n & 1);
    }

    /**
     * Same mapping for 64 bits; the unsigned shift keeps the sign bit from spreading before the
     * xor.
     */
    public static long decodeZigZag64(long n) {
        return (n >>> 1) ^ -(n & 1L);
    }

    // The requested buffer size is ignored; a fixed size of 4096 is used.
    public static ProtoInputStream newStreamInstance(InputStream input, int i10) {
        return new StreamInput(input, 4096, null);
    }

    public static ProtoInputStream newInstance(byte[] buffer, int offset, int size, boolean zzc) {
        ArrayInput instance = new ArrayInput(buffer, offset, size, zzc, null);
        try {
            // Pushing a limit of size bounds reads to the given length; a parse error here is
            // rethrown as IllegalArgumentException.
            instance.pushLimit(size);
            return instance;
        } catch (ProtoParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public abstract String readStringRequireUtf8();

    public abstract void checkRecursionLimit(int limit) throws ProtoParseException;

    public abstract void setSizeLimit(int sizeLimit);

    public abstract boolean readBool();

    public abstract boolean isAtEnd();

    public abstract boolean skipField(int tag) throws ProtoParseException;

    public abstract double readDouble();

    public abstract float readFloat();

    public abstract int getTotalBytesRead();

    public abstract int pushLimit(int zzx) throws ProtoParseException;

    public abstract int readEnum();

    public abstract int readFixed32();

    public abstract int readInt32();

    public abstract int readSFixed32();

    public abstract int readSInt32();

    public abstract int readTag();

    public abstract int readUInt32();

    public abstract long readFixed64();

    public abstract long readInt64();

    public abstract long readSFixed64();

    public abstract long readSInt64();

    public abstract long readUInt64();

    public abstract ByteData readBytes();

    public abstract String readStringLite();
}
