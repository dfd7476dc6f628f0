/*
 * Stand-in for protobuf-lite's ByteString (protobuf is not served): immutable bytes. The
 * decompile also calls it ByteSequence and ProtoBytes; those callers point here.
 */
package unnamed;

import java.util.Arrays;

public final class ByteData {
    public static final ByteData EMPTY = new ByteData(new byte[0]);

    private final byte[] bytes;

    private ByteData(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteData copyFrom(byte[] bytes, int offset, int size) {
        return new ByteData(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
