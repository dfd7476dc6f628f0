/*
 * Stand-in for the constructor marker of ServiceWrapper (protobuf-lite, not served); nothing on it
 * is called.
 */
package unnamed;

public final class ServiceConfig {
}
