/*
 * Checks that createVideoGraph, in this test environment, fails with a RenderException rather than
 * another exception type, carrying a ClassNotFoundException as its cause and the fixed
 * presentationTimeUs asserted below.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;

public class VideoGraphFactoryTest {
    @Test
    public void reportsTheMissingMedia3GraphAsARenderException() {
        try {
            new VideoGraphFactory(null).createVideoGraph(null, null, null, null, null, null,
                    Collections.emptyList(), 0);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof RenderException);
            assertTrue(e.getCause() instanceof ClassNotFoundException);
            assertEquals(-9223372036854775807L, ((RenderException) e).presentationTimeUs);
        }
    }
}
