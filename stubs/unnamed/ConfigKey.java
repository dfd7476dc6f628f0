/*
 * Stand-in for a Tink key value that SharedSpecs keeps; nothing on it is
 * called.
 */
package unnamed;

public final class ConfigKey {
}
