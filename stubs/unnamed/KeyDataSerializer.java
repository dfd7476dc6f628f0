/*
 * Stand-in for Tink's ProtoParametersSerialization: parameters in their
 * serialized form, a key template.
 */
package unnamed;

public final class KeyDataSerializer implements KeyData2 {
    private final KeyDataProto keyTemplate;

    private KeyDataSerializer(KeyDataProto keyTemplate) {
        this.keyTemplate = keyTemplate;
    }

    public static KeyDataSerializer create(KeyDataProto keyTemplate) {
        return new KeyDataSerializer(keyTemplate);
    }

    public KeyDataProto getKeyTemplate() {
        return keyTemplate;
    }
}
