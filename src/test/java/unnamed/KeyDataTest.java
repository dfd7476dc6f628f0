/*
 * Checks that the KeyData builder makes a new message holding the type URL, value bytes and key
 * material type it was given. It also checks that the shared default instance keeps an empty type
 * URL, and that UNRECOGNIZED reads back as set.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class KeyDataTest {
    @Test
    public void newBuilderBuildsAKeyData() {
        KeyData keyData = (KeyData) KeyData.newBuilder()
                .setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey")
                .setValue(ByteData.copyFrom(new byte[] {1, 2}, 0, 2))
                .setMaterialType(KeyMaterialType.SYMMETRIC)
                .build();

        assertNotSame(KeyData.getDefaultInstance(), keyData);
        assertEquals("type.googleapis.com/google.crypto.tink.AesGcmKey", keyData.getTypeUrl());
        assertArrayEquals(new byte[] {1, 2}, keyData.getValue().toByteArray());
        assertEquals(KeyMaterialType.SYMMETRIC, keyData.getKeyMaterialType());
        // Building does not touch the default instance, so its type URL is still empty.
        assertEquals("", KeyData.getDefaultInstance().getTypeUrl());
    }

    @Test
    public void unknownMaterialNumberReadsAsUnrecognized() {
        KeyData keyData = (KeyData) KeyData.newBuilder()
                .setMaterialType(KeyMaterialType.UNRECOGNIZED).build();

        assertEquals(KeyMaterialType.UNRECOGNIZED, keyData.getKeyMaterialType());
    }
}
