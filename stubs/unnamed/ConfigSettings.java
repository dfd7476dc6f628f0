/*
 * Stand-in for the settings message NamedConfig holds (protobuf-lite, not served); nothing on it
 * is called.
 */
package unnamed;

public final class ConfigSettings {
}
