/*
 * Stand-in for the generated builder of Tink's KeyTemplate message, KeyDataProto (protobuf-lite,
 * not served).
 */
package unnamed;

/**
 * Offers only three setters; Tink's KeyTemplate.Builder also has getters and clear methods.
 */
public final class KeyDataProtoBuilder extends MessageBuilder {
    public KeyDataProtoBuilder() {
        super(KeyDataProto.getDefaultInstance());
    }

    public KeyDataProtoBuilder setTypeUrl(String typeUrl) {
        ensureMutable();
        KeyDataProto.setTypeUrl((KeyDataProto) instance, typeUrl);
        return this;
    }

    public KeyDataProtoBuilder setValue(ByteData value) {
        ensureMutable();
        KeyDataProto.setValue((KeyDataProto) instance, value);
        return this;
    }

    public KeyDataProtoBuilder setOutputPrefixType(PrefixType outputPrefixType) {
        ensureMutable();
        KeyDataProto.setOutputPrefixType((KeyDataProto) instance, outputPrefixType);
        return this;
    }
}
