/*
 * Stand-in for Tink's ChaCha20Poly1305Parameters.Variant.
 */
package unnamed;

public enum ChaCha20Variant {
    TINK,
    CRUNCHY,
    NO_ID_REQUIREMENT
}
