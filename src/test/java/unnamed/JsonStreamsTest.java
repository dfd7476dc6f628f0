/*
 * Checks that the stream JsonStreams.jsonStreamFactory creates for a value yields exactly the
 * UTF-8 bytes of that value's toString.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class JsonStreamsTest {
    @Test
    public void streamsTheUtf8BytesOfToString() throws Exception {
        Object value = new Object() {
            @Override
            public String toString() {
                // The accented character takes two bytes in UTF-8, so a single-byte encoding would
                // fail the comparison.
                return "{\"é\":1}";
            }
        };

        byte[] bytes = Streams.toByteArray(JsonStreams.jsonStreamFactory.create(value));

        assertArrayEquals("{\"é\":1}".getBytes(StandardCharsets.UTF_8), bytes);
    }
}
