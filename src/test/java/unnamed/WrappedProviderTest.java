package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class WrappedProviderTest {
    @Test
    public void wrapsTheSourceConnectorInAHandle() {
        Connector connector = new Connector() { };

        assertSame(connector, ((ConnectorHandle) new WrappedProvider(() -> connector).get()).connector);
    }
}
