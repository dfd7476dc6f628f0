/*
 * Stand-in for the generated builder of Tink's KeyData message (protobuf-lite). The
 * decompile also calls it KeyRecordBuilder; those callers point here.
 */
package unnamed;

public final class KeyDataBuilder extends MessageBuilder {
    public KeyDataBuilder(KeyBuilderTag tag) {
        super(KeyData.getDefaultInstance());
    }

    public KeyDataBuilder setTypeUrl(String typeUrl) {
        ensureMutable();
        KeyData.setTypeUrl((KeyData) instance, typeUrl);
        return this;
    }

    public KeyDataBuilder setValue(ByteData value) {
        ensureMutable();
        KeyData.setValue((KeyData) instance, value);
        return this;
    }

    public KeyDataBuilder setMaterialType(KeyMaterialType keyMaterialType) {
        ensureMutable();
        KeyData.setKeyMaterialType((KeyData) instance, keyMaterialType);
        return this;
    }
}
