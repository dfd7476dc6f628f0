/*
 * Stand-in for the value ZigZagDecoder's constructor takes (protobuf-lite); nothing on
 * it is called.
 */
package unnamed;

public final class ProtoInfo {
}
