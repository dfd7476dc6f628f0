/*
 * Stand-in for Tink's AesGcmSivParameters: a key size in bytes and a
 * variant.
 */
package unnamed;

public final class AesGcmSivParams extends KeyProto {
    private final int keySize;
    private final AesGcmSivVariant variant;

    public AesGcmSivParams(int keySize, AesGcmSivVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    public int keySize() {
        return keySize;
    }

    public AesGcmSivVariant variant() {
        return variant;
    }
}
