package unnamed;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PrefsGuardTest {
    @Test
    public void worldReadablePreferencesAreAlwaysRejected() {
        assertThrows(IllegalStateException.class,
                () -> PrefsGuard.rejectWorldReadable(null, null, "key"));
    }
}
