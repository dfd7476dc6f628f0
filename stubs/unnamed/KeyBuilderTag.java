/*
 * Stand-in for the constructor marker of KeyDataBuilder and ProtoBuilder (Tink);
 * nothing on it is called.
 */
package unnamed;

public final class KeyBuilderTag {
}
