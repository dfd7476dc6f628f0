package unnamed;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SignInResultTest {
    @Test
    public void nullPayloadIsRejected() {
        assertThrows(NullPointerException.class, () -> new SignInResult(null, 1));
    }
}
