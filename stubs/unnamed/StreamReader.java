/*
 * Stand-in for the reader wrapper protobuf-lite's CodedInputStream keeps (CodedInputStreamReader,
 * protobuf is not served); nothing on it is called.
 */
package unnamed;

public final class StreamReader {
}
