/*
 * Stand-in for Tink's ProtoKeySerialization: a key as type URL, key bytes,
 * material type and output prefix type.
 */
package unnamed;

public final class KeySerialization {
    private final String typeUrl;
    private final ByteData value;
    private final KeyMaterialType materialType;
    private final PrefixType prefixType;

    public KeySerialization(String typeUrl, ByteData value, KeyMaterialType materialType,
            PrefixType prefixType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.materialType = materialType;
        this.prefixType = prefixType;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public ByteData getValue() {
        return value;
    }

    public KeyMaterialType getMaterialType() {
        return materialType;
    }

    public PrefixType getPrefixType() {
        return prefixType;
    }
}
