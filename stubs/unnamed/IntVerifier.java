/*
 * Stand-in for protobuf-lite's Internal.EnumVerifier (protobuf is not served).
 */
package unnamed;

public interface IntVerifier {
    boolean isSupported(int number);
}
