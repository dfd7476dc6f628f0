/*
 * Stand-in for a Tink parameters value that SharedSpecs keeps; nothing on it
 * is called.
 */
package unnamed;

public final class ConfigSpec {
}
