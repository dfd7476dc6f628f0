/*
 * Tests ChaCha20Poly1305Params. TINK and CRUNCHY need an id while NO_ID_REQUIREMENT does not, and
 * equality, hash code and toString depend on the variant.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChaCha20Poly1305ParamsTest {
    @Test
    public void onlyNoIdRequirementNeedsNoId() {
        assertTrue(ChaCha20Poly1305Params.of(ChaCha20Variant.TINK).hasIdRequirement());
        assertTrue(ChaCha20Poly1305Params.of(ChaCha20Variant.CRUNCHY).hasIdRequirement());
        assertFalse(ChaCha20Poly1305Params.of(ChaCha20Variant.NO_ID_REQUIREMENT).hasIdRequirement());
    }

    @Test
    public void equalityFollowsTheVariant() {
        ChaCha20Poly1305Params tink = ChaCha20Poly1305Params.of(ChaCha20Variant.TINK);

        // An instance from of() equals one from the constructor with the same variant, so
        // parameters compare by value, not identity.
        assertEquals(tink, new ChaCha20Poly1305Params(ChaCha20Variant.TINK));
        assertEquals(tink.hashCode(), new ChaCha20Poly1305Params(ChaCha20Variant.TINK).hashCode());
        assertNotEquals(tink, ChaCha20Poly1305Params.of(ChaCha20Variant.CRUNCHY));
        assertEquals("ChaCha20Poly1305 Parameters (variant: TINK)", tink.toString());
    }
}
