/*
 * Stand-in for the settings message NamedConfig holds (protobuf-lite); nothing on it
 * is called.
 */
package unnamed;

public final class ConfigSettings {
}
