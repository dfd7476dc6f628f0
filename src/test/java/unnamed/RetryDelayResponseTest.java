/*
 * Tests RetryDelayResponse.fromReader, which scans a JSON object for nextRequestWaitMillis. Other
 * fields, including nested objects and arrays, are skipped, and the value may be a number or a
 * numeric string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetryDelayResponseTest {
    @Test
    public void readsANumberAfterSkippingOtherFields() throws Exception {
        RetryDelayResponse response = parse(
                "{\"other\": {\"a\": [1, 2]}, \"nextRequestWaitMillis\": 1500}");

        // Equality with create(1500) shows that the skipped field contributes nothing to the
        // parsed response.
        assertEquals(RetryDelayResponse.create(1500), response);
    }

    @Test
    public void readsANumericString() throws Exception {
        assertEquals(42L, parse("{\"nextRequestWaitMillis\": \"42\"}").nextRequestWaitMillis());
    }

    @Test
    public void rejectsAMissingFieldAndANonNumericString() {
        // A missing field is an IOException, while a non-numeric string escapes as
        // NumberFormatException rather than being wrapped.
        assertThrows(IOException.class, () -> parse("{\"other\": 1}"));
        assertThrows(NumberFormatException.class,
                () -> parse("{\"nextRequestWaitMillis\": \"soon\"}"));
    }

    private static RetryDelayResponse parse(String json) throws IOException {
        return RetryDelayResponse.fromReader(new StringReader(json));
    }
}
