/*
 * Stand-in for the constructor marker of ServiceWrapper (protobuf-lite); nothing on it
 * is called.
 */
package unnamed;

public final class ServiceConfig {
}
