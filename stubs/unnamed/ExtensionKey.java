/*
 * Stand-in for protobuf-lite's ObjectIntPair, the key of the extension table (protobuf is not
 * served): equal when both the containing message and the field number are.
 */
package unnamed;

public final class ExtensionKey {
    private final MessageLite containingType;
    private final int fieldNumber;

    public ExtensionKey(MessageLite containingType, int fieldNumber) {
        this.containingType = containingType;
        this.fieldNumber = fieldNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ExtensionKey)) {
            return false;
        }
        ExtensionKey key = (ExtensionKey) other;
        return containingType == key.containingType && fieldNumber == key.fieldNumber;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(containingType) * 65535 + fieldNumber;
    }
}
