/*
 * Stand-in for Tink's Parameters base class.
 */
package unnamed;

public abstract class KeyProto {
}
