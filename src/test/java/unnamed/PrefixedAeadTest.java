/*
 * Tests PrefixedAead, which checks and removes a key's output prefix from a ciphertext before
 * handing the rest to an inner CryptoPrimitive. A recording inner primitive stores each ciphertext
 * and associated data it gets, so the tests see what passes through for the TINK, LEGACY and RAW
 * prefix types and that rejected input never reaches it. The last test runs end to end: a real
 * Tink AES128-GCM key becomes a LegacyKey, and PrefixedAead.create must decrypt Tink's own
 * prefixed output and reject a tampered ciphertext.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.TinkProtoKeysetFormat;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.PredefinedAeadParameters;
import com.google.crypto.tink.proto.Keyset;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PrefixedAeadTest {
    /**
     * Five-byte prefix; the inputs meant to match begin with exactly these bytes.
     */
    private static final byte[] TINK_PREFIX = {1, 0, 0, 0, 7};
    private final List<byte[]> calls = new ArrayList<>();
    /**
     * Records, in order, the ciphertext and then the associated data of each decrypt call, so
     * calls.get(0) and get(1) belong to the first call.
     */
    private final CryptoPrimitive inner = (ciphertext, associatedData) -> {
        calls.add(ciphertext);
        calls.add(associatedData);
    };

    @Test
    public void decryptStripsAMatchingPrefix() throws Exception {
        new PrefixedAead(inner, PrefixType.TINK, TINK_PREFIX)
                .decrypt(new byte[] {1, 0, 0, 0, 7, 10, 11, 12, 13, 14}, new byte[] {5});

        // Ten input bytes minus the five prefix bytes leave the last five, 10 to 14, for the inner
        // primitive.
        assertArrayEquals(new byte[] {10, 11, 12, 13, 14}, calls.get(0));
        assertArrayEquals(new byte[] {5}, calls.get(1));
    }

    @Test
    public void legacyAddsAZeroToTheAssociatedData() throws Exception {
        byte[] prefix = {0, 0, 0, 0, 7};
        new PrefixedAead(inner, PrefixType.LEGACY, prefix)
                .decrypt(new byte[] {0, 0, 0, 0, 7, 10, 11, 12, 13, 14}, new byte[] {5});

        // LEGACY appends one zero byte to the associated data, so {5} arrives as {5, 0}.
        assertArrayEquals(new byte[] {5, 0}, calls.get(1));
    }

    @Test
    public void rawPassesTheWholeCiphertext() throws Exception {
        byte[] ciphertext = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        // RAW uses an empty prefix, so nothing is stripped and all ten bytes pass unchanged.
        new PrefixedAead(inner, PrefixType.RAW, new byte[0]).decrypt(ciphertext, new byte[0]);

        assertArrayEquals(ciphertext, calls.get(0));
    }

    @Test
    public void wrongPrefixAndShortInputAreRejected() {
        PrefixedAead aead = new PrefixedAead(inner, PrefixType.TINK, TINK_PREFIX);

        // The last prefix byte is 8 instead of 7, so the prefix does not match.
        assertThrows(GeneralSecurityException.class,
                () -> aead.decrypt(new byte[] {1, 0, 0, 0, 8, 10, 11, 12, 13, 14}, new byte[0]));
        // Nine bytes with the right prefix are refused while ten pass above, so a minimum length
        // is enforced before the inner primitive.
        assertThrows(GeneralSecurityException.class,
                () -> aead.decrypt(new byte[] {1, 0, 0, 0, 7, 10, 11, 12, 13}, new byte[0]));
        // Both rejections happen before the inner primitive is ever called.
        assertEquals(0, calls.size());
    }

    @Test
    public void createDecryptsWhatTinkEncryptedWithTheKeysPrefix() throws Exception {
        AeadConfig.register();
        KeysetHandle handle = KeysetHandle.generateNew(PredefinedAeadParameters.AES128_GCM);
        // Serializes the keyset and parses it as the protobuf Keyset to reach the raw key bytes,
        // type URL and key id that the LegacyKey below reports.
        Keyset.Key tinkKey = Keyset.parseFrom(TinkProtoKeysetFormat.serializeKeyset(handle,
                InsecureSecretKeyAccess.get())).getKey(0);
        byte[] ciphertext = handle.getPrimitive(RegistryConfiguration.get(), Aead.class)
                .encrypt(new byte[] {1, 2, 3}, new byte[] {5});
        CryptoPrimitive aead = PrefixedAead.create(new LegacyKey() {
            @Override
            public KeySerialization serialize(KeyAccess access) {
                byte[] value = tinkKey.getKeyData().getValue().toByteArray();
                // Declaring the key as TINK with the generated key's id lets create rebuild the
                // prefix Tink wrote in front of the ciphertext.
                return new KeySerialization(tinkKey.getKeyData().getTypeUrl(),
                        ByteData.copyFrom(value, 0, value.length), KeyMaterialType.SYMMETRIC,
                        PrefixType.TINK);
            }

            @Override
            public int getIdRequirement() {
                return tinkKey.getKeyId();
            }
        });

        aead.decrypt(ciphertext, new byte[] {5});
        // Flipping one bit of the last byte breaks the GCM authentication tag, so the second
        // decrypt must fail.
        ciphertext[ciphertext.length - 1] ^= 1;
        assertThrows(GeneralSecurityException.class,
                () -> aead.decrypt(ciphertext, new byte[] {5}));
    }
}
