/*
 * Checks that addSuppressed records another exception as suppressed, ignores a throwable added to
 * itself instead of failing, leaves the added exception untouched, and throws NullPointerException
 * for null.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ThrowableExtensionsKtTest {
    @Test
    public void addsTheSuppressedExceptionButNeverItself() {
        Exception main = new Exception();
        Exception other = new Exception();

        ThrowableExtensionsKt.addSuppressed(main, other);
        ThrowableExtensionsKt.addSuppressed(main, main);

        assertArrayEquals(new Throwable[] {other}, main.getSuppressed());
        assertEquals(0, other.getSuppressed().length);
    }

    @Test(expected = NullPointerException.class)
    public void rejectsANullException() {
        ThrowableExtensionsKt.addSuppressed(new Exception(), null);
    }
}
