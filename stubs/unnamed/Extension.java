/*
 * Stand-in for protobuf-lite's GeneratedExtension (protobuf is not served); nothing on it is
 * called.
 */
package unnamed;

public final class Extension {
}
