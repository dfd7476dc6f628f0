/*
 * Formatting helpers, and a byte helper that puts the four PREFIX_BYTES in front of a slice of a
 * key.
 */
package unnamed;

import java.util.Locale;

public final class PrefixUtil {
  public static final int ZERO_VALUE = 0;

  public static final byte[] PREFIX_BYTES = new byte[]{0, 0, 0, 1};
  public static final String[] LEADING_PARTS = new String[]{"", "", "", ""};
  public static String formatInts(int val1, int val2, int val3) {
    return String.format("", val1, val2, val3);
  }
  /**
   * vals needs at least six entries, or the trailing scan throws ArrayIndexOutOfBoundsException;
   * val0 must be a valid LEADING_PARTS index from 0 to 3.
   */
  public static String formatHeader(
      int val0, boolean isHighByte, int val1, int val2, int[] vals, int v3) {
    String retStr = String.format(Locale.US,
        "", LEADING_PARTS[val0],
        val1, val2, isHighByte ? 'H' : 'L', v3);
    StringBuilder builder = new StringBuilder(retStr);
    // Trailing zero entries (at most six are looked at) are left out.
    int lastIndex = 6;
    // Example: for vals {3, 0, 5, 0, 0, 0} the scan stops at lastIndex 3, so entries 0 to 2 are
    // formatted; six zeros give 0 and nothing is appended.
    for (; lastIndex > 0; lastIndex--) {
      if (vals[lastIndex - 1] != 0) {
        break;
      }
    }
    for (int index = 0; index < lastIndex; index++) {
      builder.append(String.format("", vals[index]));
    }
    return builder.toString();
  }

  /**
   * The result is 4 + keyLen bytes long and the key bytes start at index 4, so keyLen 16 gives 20
   * bytes. keyOffset + keyLen must not exceed key.length.
   */
  public static byte[] withPrefix(byte[] key, int keyOffset, int keyLen) {
    byte[] prefixedKey = new byte[PREFIX_BYTES.length + keyLen];
    System.arraycopy(PREFIX_BYTES, 0, prefixedKey, 0, PREFIX_BYTES.length);
    System.arraycopy(key, keyOffset, prefixedKey, PREFIX_BYTES.length, keyLen);
    return prefixedKey;
  }
}
