/*
 * Serializes AES-GCM-SIV parameters through the singleton serializer and inspects the resulting
 * key template: its type URL, its protobuf-encoded value and its output prefix type. It runs
 * without Robolectric because no Android classes are involved.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.security.GeneralSecurityException;

import org.junit.Test;

public class AesGcmSivProtoSerializationTest {
    @Test
    public void serializeKeyBuildsTheKeyTemplate() throws Exception {
        // A 32-byte key with the TINK variant.
        KeyDataProto template = serialize(new AesGcmSivParams(32, AesGcmSivVariant.TINK));

        assertEquals("type.googleapis.com/google.crypto.tink.AesGcmSivKey", template.getTypeUrl());
        // Field 2 (key_size) as a varint: tag 0x10, then 32.
        assertArrayEquals(new byte[] {0x10, 32}, template.getValue().toByteArray());
        assertEquals(PrefixType.TINK, template.getOutputPrefixType());
    }

    @Test
    public void eachVariantGivesThePrefixTypeOfItsName() throws Exception {
        assertEquals(PrefixType.CRUNCHY,
                serialize(new AesGcmSivParams(16, AesGcmSivVariant.CRUNCHY)).getOutputPrefixType());
        assertEquals(PrefixType.RAW,
                serialize(new AesGcmSivParams(16, AesGcmSivVariant.RAW)).getOutputPrefixType());
    }

    @Test
    public void unknownVariantIsRejected() {
        // A null variant has no prefix type to map to, so serialization must throw.
        assertThrows(GeneralSecurityException.class,
                () -> serialize(new AesGcmSivParams(16, null)));
    }

    private static KeyDataProto serialize(AesGcmSivParams params) throws GeneralSecurityException {
        // The cast reaches the key template and fails if serializeKey returns some other kind of
        // object.
        return ((KeyDataSerializer) AesGcmSivProtoSerialization.INSTANCE.serializeKey(params))
                .getKeyTemplate();
    }
}
