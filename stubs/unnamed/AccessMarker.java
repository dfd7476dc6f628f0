/*
 * Stand-in for the constructor marker of protobuf-lite's CodedInputStream (protobuf is not
 * served); nothing on it is called.
 */
package unnamed;

public final class AccessMarker {
}
