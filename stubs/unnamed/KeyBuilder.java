/*
 * Stand-in for the generated builder of Tink's AesGcmSivKeyFormat message, KeyMaterialProto
 * (protobuf-lite).
 */
package unnamed;

public final class KeyBuilder extends MessageBuilder {
    public KeyBuilder() {
        super(KeyMaterialProto.getDefaultInstance());
    }

    public KeyBuilder setKeySize(int keySize) {
        ensureMutable();
        KeyMaterialProto.setKeySize((KeyMaterialProto) instance, keySize);
        return this;
    }
}
