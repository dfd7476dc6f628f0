/*
 * Stand-in for Tink's KeyTemplate message (protobuf-lite): the type URL of a key,
 * its serialized key format and the output prefix type.
 */
package unnamed;

public final class KeyDataProto extends BaseSessionHolder {
    private static final KeyDataProto DEFAULT_INSTANCE = new KeyDataProto();
    private String typeUrl_ = "";
    private ByteData value_ = ByteData.EMPTY;
    private PrefixType outputPrefixType_ = PrefixType.UNKNOWN_PREFIX;

    static {
        registerDefaultInstance(KeyDataProto.class, DEFAULT_INSTANCE);
    }

    public static KeyDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyDataProtoBuilder newBuilder() {
        return (KeyDataProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTypeUrl(KeyDataProto message, String typeUrl) {
        typeUrl.getClass();
        message.typeUrl_ = typeUrl;
    }

    public static void setValue(KeyDataProto message, ByteData value) {
        value.getClass();
        message.value_ = value;
    }

    public static void setOutputPrefixType(KeyDataProto message, PrefixType outputPrefixType) {
        message.outputPrefixType_ = outputPrefixType;
    }

    public String getTypeUrl() {
        return typeUrl_;
    }

    public ByteData getValue() {
        return value_;
    }

    public PrefixType getOutputPrefixType() {
        return outputPrefixType_;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // The message info lists no fields, unlike Tink's generated KeyTemplate, which
                // lists its three fields there.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
            case 4:
                return new KeyDataProto();
            case 5:
                return new KeyDataProtoBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
