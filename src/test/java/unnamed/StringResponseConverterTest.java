/*
 * Checks that StringResponseConverter reads a byte stream as UTF-8 into the holder's body and
 * returns an already completed future whose value is that same holder; the ë makes a wrong charset
 * show up as a mismatch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public class StringResponseConverterTest {
    @Test
    public void readsTheStreamAsUtf8IntoTheHolder() throws Exception {
        ResponseHolder holder = new ResponseHolder();

        FutureValue future = new StringResponseConverter(holder)
                .convert(new ByteArrayInputStream("{\"name\":\"Zoë\"}".getBytes(StandardCharsets.UTF_8)));

        assertEquals("{\"name\":\"Zoë\"}", holder.body);
        assertTrue(future.isDone());
        assertSame(holder, future.get());
    }
}
