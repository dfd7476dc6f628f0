/*
 * Stand-in for Tink's AesGcmSivKeyFormat message (protobuf-lite): the key size, which
 * toByteString writes in the wire format as field 2.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class KeyMaterialProto extends BaseSessionHolder {
    private static final KeyMaterialProto DEFAULT_INSTANCE = new KeyMaterialProto();
    // Field number of key_size in AesGcmSivKeyFormat.
    private static final int KEY_SIZE_FIELD = 2;
    private int keySize_;

    static {
        registerDefaultInstance(KeyMaterialProto.class, DEFAULT_INSTANCE);
    }

    public static KeyMaterialProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyBuilder newBuilder() {
        return (KeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKeySize(KeyMaterialProto message, int keySize) {
        message.keySize_ = keySize;
    }

    /** The message in the wire format; a zero key size is the default and is left out. */
    public ByteData toByteString() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (keySize_ != 0) {
            writeVarint(out, KEY_SIZE_FIELD << 3);
            writeVarint(out, keySize_);
        }
        byte[] bytes = out.toByteArray();
        return ByteData.copyFrom(bytes, 0, bytes.length);
    }

    // An unsigned varint: 7 bits a byte, low bits first, the high bit set on all but the last.
    private static void writeVarint(ByteArrayOutputStream out, int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 4:
                return new KeyMaterialProto();
            case 5:
                return new KeyBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
