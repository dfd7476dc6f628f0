/*
 * Stand-in for Tink's KeyData.KeyMaterialType enum.
 */
package unnamed;

public enum KeyMaterialType {
    UNKNOWN_KEYMATERIAL(0),
    SYMMETRIC(1),
    ASYMMETRIC_PRIVATE(2),
    ASYMMETRIC_PUBLIC(3),
    REMOTE(4),
    UNRECOGNIZED(-1);

    private final int number;

    KeyMaterialType(int number) {
        this.number = number;
    }

    /**
     * UNRECOGNIZED gives -1 here; protobuf's generated enums throw IllegalArgumentException.
     */
    public int getNumber() {
        return number;
    }
}
