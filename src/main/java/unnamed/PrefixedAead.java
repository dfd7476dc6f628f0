/*
 * Wraps an AEAD primitive so that ciphertext is checked against the key's output prefix before the
 * inner primitive decrypts it. create serializes the legacy key, rebuilds it as KeyData and gets
 * the primitive from PrimitiveRegistry. It then derives the prefix from the prefix type: a marker
 * byte followed by the 4-byte big-endian id, or nothing at all. decrypt strips and compares that
 * prefix, and for LEGACY keys it appends LEGACY_PREFIX to the associated data.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Checks whether the input begins with the expected prefix and then calls the wrapped primitive.
 */
public final class PrefixedAead implements CryptoPrimitive {
  /**
   * A single 0 byte, appended to the associated data of LEGACY keys only.
   */
  public static final byte[] LEGACY_PREFIX = new byte[] {0x00};

  public final CryptoPrimitive primitive;
  public final PrefixType variant;
  public final byte[] prefix;

  public PrefixedAead(
      CryptoPrimitive primitive, PrefixType variant, byte[] prefix) {
    this.primitive = primitive;
    this.variant = variant;
    this.prefix = prefix;
  }

  /** Create {@code PrefixedAead} for {@code aeadParameters}. */
  public static CryptoPrimitive create(LegacyKey aeadParameters)
      throws GeneralSecurityException {
    KeySerialization keyTemplate = aeadParameters.serialize(KeyAccess.get());
    KeyDataBuilder builder = KeyData.newBuilder();
    builder.setTypeUrl(keyTemplate.getTypeUrl());
    builder.setValue(keyTemplate.getValue());
    builder.setMaterialType(keyTemplate.getMaterialType());
    CryptoPrimitive aead = (CryptoPrimitive) PrimitiveRegistry.getPrimitive(
        (KeyData) builder.build(),
        CryptoPrimitive.class);
    PrefixType variant = keyTemplate.getPrefixType();
    byte[] prefix;
    // Ordinal 1 is marked with byte 1, ordinals 2 and 4 with byte 0; ordinal 3 has no prefix.
    switch (variant.ordinal()) {
      case 1:
        prefix =
            ByteBuffer.allocate(5).put((byte) 1).putInt(aeadParameters.getIdRequirement()).array();
        break;
      case 2:
      case 4:
        prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(aeadParameters.getIdRequirement()).array();
        break;
      case 3:
        prefix = new byte[0];
        break;
      default:
        throw new GeneralSecurityException("unknown output prefix type");
    }
    return new PrefixedAead(aead, variant, prefix);
  }

  @Override
  public final void decrypt(final byte[] ciphertext, final byte[] associatedData)
      throws GeneralSecurityException {
    int ciphertextOffset = 0;
    // Inputs shorter than 10 bytes are refused before any prefix check.
    if (ciphertext.length < 10) {
      throw new GeneralSecurityException("tag too short");
    }
    byte[] ad = associatedData;
    if (variant.equals(PrefixType.LEGACY)) {
      ad = ByteArrays.concat(associatedData, LEGACY_PREFIX);
    }
    byte[] prefixFromCt = new byte[0];
    // Every variant other than RAW takes the first 5 bytes as the prefix; for RAW the empty array
    // is compared, so it matches only an empty stored prefix.
    if (!variant.equals(PrefixType.RAW)) {
      prefixFromCt = Arrays.copyOf(ciphertext, 5);
      ciphertextOffset = 5;
    }
    byte[] ctNoPrefix = Arrays.copyOfRange(ciphertext, ciphertextOffset, ciphertext.length);
    // The stored prefix comes from create, so ciphertext whose first bytes carry a different
    // marker or key id is rejected here, before the inner primitive runs.
    if (!Arrays.equals(prefix, prefixFromCt)) {
      throw new GeneralSecurityException("wrong prefix");
    }
    primitive.decrypt(ctNoPrefix, ad);
  }
}
