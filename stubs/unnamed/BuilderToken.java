/*
 * Stand-in for the constructor marker of EmptyMessageBuilder (protobuf-lite); nothing
 * on it is called.
 */
package unnamed;

public final class BuilderToken {
}
