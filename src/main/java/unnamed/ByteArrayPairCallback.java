/*
 * Callback that receives two byte arrays together in a single onResult call.
 */
package unnamed;

public interface ByteArrayPairCallback {
    void onResult(byte[] cloakedData, byte[] secret);
}
