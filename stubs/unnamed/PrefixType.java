/*
 * Stand-in for Tink's OutputPrefixType enum. The order is the proto's
 * numbering, which PrefixedAead switches on.
 */
package unnamed;

public enum PrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
