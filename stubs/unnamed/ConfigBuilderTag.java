/*
 * Stand-in for the constructor marker of ConfigBuilder (protobuf-lite); nothing on it
 * is called.
 */
package unnamed;

public final class ConfigBuilderTag {
}
