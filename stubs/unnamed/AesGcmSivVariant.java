/*
 * Stand-in for Tink's AesGcmSivParameters.Variant (Tink is not served).
 */
package unnamed;

public enum AesGcmSivVariant {
    TINK,
    CRUNCHY,
    RAW
}
