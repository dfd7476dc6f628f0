/*
 * Stand-in for the generated Tink key message that ProtoBuilder builds (protobuf-lite, not
 * served): a version, parameters and the key bytes.
 */
package unnamed;

/**
 * Static setters fill the version, params and key bytes; null params or key bytes throw.
 */
public final class VersionedKey extends BaseSessionHolder {
    private static final VersionedKey DEFAULT_INSTANCE = new VersionedKey();
    private int version_;
    private KeyParams params_;
    private ByteData keyValue_ = ByteData.EMPTY;

    static {
        registerDefaultInstance(VersionedKey.class, DEFAULT_INSTANCE);
    }

    public static VersionedKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setParams(VersionedKey message, KeyParams params) {
        params.getClass();
        message.params_ = params;
    }

    public static void setKeyValue(VersionedKey message, ByteData keyValue) {
        keyValue.getClass();
        message.keyValue_ = keyValue;
    }

    public static void setVersion(VersionedKey message, int version) {
        message.version_ = version;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // Names no fields, whereas a generated message lists its fields here.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 4:
                return new VersionedKey();
            case 5:
                return new ProtoBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
