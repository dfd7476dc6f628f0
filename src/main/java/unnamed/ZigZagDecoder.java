/*
 * Decodes ZigZag-encoded values back into signed ints and longs.
 */
package unnamed;

public class ZigZagDecoder {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public ZigZagDecoder(ProtoInfo protoInfo) {
    }

    /**
     * n >>> 1 halves the value, and -(n & 1) is all ones for odd n, flipping every bit: 3 becomes
     * -2, 4 becomes 2.
     */
    public static int decodeZigZagInt(int n) {
        return (-(n & 1)) ^ (n >>> 1);
    }

    public static long decodeZigZagLong(long n) {
        return (-(n & 1)) ^ (n >>> 1);
    }
}
