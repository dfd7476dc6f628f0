/*
 * Stand-in for a Tink key value that SharedSpecs keeps (Tink is not served); nothing on it is
 * called.
 */
package unnamed;

public final class ConfigKey {
}
