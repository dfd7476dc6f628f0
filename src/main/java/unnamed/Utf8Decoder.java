package unnamed;

/** Helpers that decode UTF-8 byte sequences into UTF-16 chars. */
public final class Utf8Decoder {
  /** Decodes two UTF-8 bytes to the character(s) at offset {@code charsOffset} of {@code chars}. */
  public static void decode2Bytes(byte byte0, byte byte1, char[] chars, int charsOffset)
      throws ProtoParseException {
    // Lead bytes below 0xC2 would give an overlong encoding.
    if (byte0 < -62 || isNotContinuation(byte1)) {
      throw ProtoParseException.malformed();
    }

    // Keeps 5 payload bits of the lead byte and 6 of the continuation byte; 0xC3 0xA9 gives (0x03
    // << 6) | 0x29 = 0xE9.
    chars[charsOffset] = (char) ((byte0 & 0x1f) << 6 | (byte1 & 0x3f));
  }

  /** Decodes three UTF-8 bytes to the character(s) at offset {@code charsOffset} of {@code chars}. */
  public static void decode3Bytes(byte byte0, byte byte1, byte byte2, char[] chars, int charsOffset)
      throws ProtoParseException {
    if (isNotContinuation(byte1)
        || isNotContinuation(byte2)
        // A 0xE0 lead needs a second byte of at least 0xA0 (no overlong forms).
        || (byte0 == -32 && byte1 < -96)
        // A 0xED lead needs a second byte below 0xA0 (no surrogates).
        || (byte0 == -19 && byte1 >= -96)) {
      throw ProtoParseException.malformed();
    }

    chars[charsOffset] =
        (char)
            ((byte0 & 0xf) << 12
                | ((byte1 & 0x3f) << 6)
                | (byte2 & 0x3f));
  }

  /**
   * Decodes four UTF-8 bytes to a code point and writes the pair of corresponding UTF-16 chars at
   * offset {@code charsOffset} of {@code chars}.
   */
  public static void decode4Bytes(
      byte byte0, byte byte1, byte byte2, byte byte3, char[] chars, int charsOffset)
      throws ProtoParseException {
    if (isNotContinuation(byte1)
        || isNotContinuation(byte2)
        || isNotContinuation(byte3)
        // Rejects overlong forms and code points above U+10FFFF.
        || ((byte0 << 28) + (byte1 + 0x70)) >> 30 != 0) {
      throw ProtoParseException.malformed();
    }

    int codePoint =
        ((byte0 & 0x7) << 18)
            | ((byte1 & 0x3f) << 12)
            | ((byte2 & 0x3f) << 6)
            | (byte3 & 0x3f);
    // Writes two chars, so charsOffset + 1 must be in range. 0xD800 - (0x10000 >>> 10) = 0xD7C0,
    // so U+1F600 gives 0x7D + 0xD7C0 = 0xD83D, and its low half is 0x200 + 0xDC00 = 0xDE00.
    chars[charsOffset++] = (char) ((codePoint >>> 10) + 0xD7C0);
    chars[charsOffset] = (char) ((codePoint & 0x3ff) + 0xDC00);
  }

  /** Returns whether a UTF-8 byte is a single byte character. */
  public static boolean isOneByte(byte b) {
    // Bytes 0x00..0x7F are exactly the non-negative signed values.
    return b >= 0;
  }

  /** Returns true if the given byte is not of the form 10xxxxxx. */
  public static boolean isNotContinuation(byte byteValue) {
    // Continuation bytes 0x80..0xBF are -128..-65 as signed bytes, so anything above -65 is not
    // one.
    return byteValue > -65;
  }
}
