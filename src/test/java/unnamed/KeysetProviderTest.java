package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class KeysetProviderTest {
    @Test
    public void makesAConfigClientForTheSession() {
        SessionConfig session = new SessionConfig() { };

        assertSame(session, ((ConfigClient) new KeysetProvider(() -> session).get()).sessionConfig);
    }
}
