/*
 * Protocol-buffer-lite style message holding a type URL, a byte value and a key material type
 * number. One default instance is created and registered when the class loads, and newBuilder
 * starts from it. dynamicMethod answers numbered requests for instances, builders and message
 * info.
 */
package unnamed;

public final class KeyData extends BaseSessionHolder implements MessageLite {
    /**
     * Set once in the static initializer; getDefaultInstance and getEmptyInstance both return this
     * same object.
     */
    private static final KeyData DEFAULT_INSTANCE;
    private int keyMaterialType_;
    private String typeUrl_ = "";
    private ByteData value_ = ByteData.EMPTY;

    @Override
    public final Object dynamicMethod(final int i, final Object o, final Object o2) {
        // Codes are shifted down by one before dispatch. Code 1 returns the byte 1, code 3 message
        // info, 4 a new empty instance, 5 a builder and 6 the default instance; any other code
        // returns null.
        final int i2 = i - 1;
        switch (i2) {
            default: {
                return null;
            }
            case 5: {
                return KeyData.DEFAULT_INSTANCE;
            }
            case 4: {
                return new KeyDataBuilder(null);
            }
            case 3: {
                return new KeyData();
            }
            case 2: {
                final Object[] array2 = {"", "", ""};
                final String s2 = "";
                final KeyData defaultInstance = KeyData.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, s2, array2);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }

    public static KeyData getDefaultInstance() {
        return KeyData.DEFAULT_INSTANCE;
    }

    public static KeyData getEmptyInstance() {
        return KeyData.DEFAULT_INSTANCE;
    }

    public static KeyDataBuilder newBuilder() {
        return (KeyDataBuilder)KeyData.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTypeUrl(final KeyData keyData, final String typeUrl_) {
        // Calling getClass throws NullPointerException for a null argument, so null is never
        // stored; setValue does the same.
        typeUrl_.getClass();
        keyData.typeUrl_ = typeUrl_;
    }

    public static void setValue(final KeyData keyData, final ByteData value_) {
        value_.getClass();
        keyData.value_ = value_;
    }

    public static void setKeyMaterialType(final KeyData keyData, final KeyMaterialType keyMaterialType) {
        // Only the enum's number is stored, so getKeyMaterialType has to map it back.
        keyData.keyMaterialType_ = keyMaterialType.getNumber();
    }

    // Unknown stored numbers map to UNRECOGNIZED
    public final KeyMaterialType getKeyMaterialType() {
        final int keyMaterialType_ = this.keyMaterialType_;
        KeyMaterialType keyMaterialType;
        switch (keyMaterialType_) {
            case 0:
                keyMaterialType = KeyMaterialType.UNKNOWN_KEYMATERIAL;
                break;
            case 1:
                keyMaterialType = KeyMaterialType.SYMMETRIC;
                break;
            case 2:
                keyMaterialType = KeyMaterialType.ASYMMETRIC_PRIVATE;
                break;
            case 3:
                keyMaterialType = KeyMaterialType.ASYMMETRIC_PUBLIC;
                break;
            case 4:
                keyMaterialType = KeyMaterialType.REMOTE;
                break;
            default:
                keyMaterialType = null;
                break;
        }
        // The null left by the default branch is turned into UNRECOGNIZED here; for example, a
        // stored 9 comes back as UNRECOGNIZED.
        if (keyMaterialType == null) {
            return KeyMaterialType.UNRECOGNIZED;
        }
        return keyMaterialType;
    }

    public final ByteData getValue() {
        return this.value_;
    }

    public final String getTypeUrl() {
        return this.typeUrl_;
    }

    static {
        // Assigns the default and registers it in one statement during class initialization.
        BaseSessionHolder.registerDefaultInstance(KeyData.class, DEFAULT_INSTANCE = new KeyData());
    }
}
