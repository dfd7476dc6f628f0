/*
 * Stand-in for the Tink class whose static field AesGcmSivProtoSerialization reads so that the
 * class is initialized. Not a compile-time constant, so reading it does
 * initialize the class.
 */
package unnamed;

public final class AesGcmSivConstants {
    public static int MARKER = 0;
}
