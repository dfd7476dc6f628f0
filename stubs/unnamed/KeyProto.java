/*
 * Stand-in for Tink's Parameters base class (Tink is not served).
 */
package unnamed;

public abstract class KeyProto {
}
