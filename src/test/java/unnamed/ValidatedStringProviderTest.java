/*
 * Checks that ValidatedStringProvider.get returns the supplier's string unchanged and throws
 * NullPointerException when the supplier gives null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ValidatedStringProviderTest {
    @Test
    public void returnsTheSourceString() {
        assertEquals("key", ValidatedStringProvider.get(() -> "key"));
    }

    @Test(expected = NullPointerException.class)
    public void rejectsANullString() {
        ValidatedStringProvider.get(() -> null);
    }
}
