package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidityCheckerTest {
    @Test
    public void onlyKnownNumbersAreSupported() {
        assertTrue(ValidityChecker.INSTANCE.isSupported(0));
        assertFalse(ValidityChecker.INSTANCE.isSupported(99));
    }
}
