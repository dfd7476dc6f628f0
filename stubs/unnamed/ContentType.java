/*
 * Stand-in for the protobuf enum that ValidityChecker verifies (protobuf-lite). Only
 * the proto3 default value is known.
 */
package unnamed;

public enum ContentType {
    UNKNOWN(0);

    private final int id;

    ContentType(int id) {
        this.id = id;
    }

    /** The value with this number, or null for a number the enum does not know. */
    public static ContentType fromId(int id) {
        for (ContentType value : values()) {
            if (value.id == id) {
                return value;
            }
        }
        return null;
    }
}
