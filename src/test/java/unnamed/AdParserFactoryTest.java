/*
 * Tests AdParserFactory with anonymous ResponseDecoder stubs. The first checks that parse hands
 * the type and JSON to the decoder unchanged, and returns a ParseResult holding the decoder's Ad,
 * a Payload listener and the type as id. The second checks that a ParseException thrown by the
 * decoder leaves parse unchanged. TestAd is an Ad whose adapter getters return its own fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdParserFactoryTest {
    @Test
    public void wrapsTheDecodedAdWithANewPayload() throws Exception {
        final Ad ad = new TestAd();
        final JSONObject credentials = new JSONObject("{\"class\":\"x\"}");
        AdParserFactory factory = new AdParserFactory(new ResponseDecoder() {
            @Override
            public Ad decode(String type, JSONObject json) {
                // Asserting inside the decoder fails the test if parse passes another type or
                // another JSON object.
                assertEquals("native", type);
                assertSame(credentials, json);
                return ad;
            }
        });

        ParseResult result = factory.parse("native", credentials);

        // The adapter is the very Ad instance the decoder returned, not a wrapper around it.
        assertSame(ad, result.adapter);
        assertTrue(result.listener instanceof Payload);
        assertEquals("native", result.id);
    }

    @Test(expected = ParseException.class)
    public void passesTheDecodersRejectionOn() throws Exception {
        new AdParserFactory(new ResponseDecoder() {
            @Override
            public Ad decode(String type, JSONObject json) throws ParseException {
                throw new ParseException("unknown adapter");
            }
        }).parse("native", new JSONObject());
    }

    /** An adapter with no mappers that ignores requests. */
    static class TestAd implements Ad {
        /**
         * The three adapter getters return these fields, which stay null unless a test assigns
         * them.
         */
        UnmanagedAdapter unmanaged;
        ManagedAdapter managed;
        ImageAdapter image;
        Object[] lastRequest;

        @Override
        public void requestNativeAd(android.content.Context context, String adUnit, String serverParams,
                String extrasJson, AdapterListener listener, Object nativeOptions, java.util.List<String> formatIds) {
            // Records the request's arguments in parameter order and loads nothing.
            lastRequest = new Object[] {context, adUnit, serverParams, extrasJson, listener, nativeOptions, formatIds};
        }

        @Override
        public UnmanagedAdapter getUnmanagedAdapter() {
            return unmanaged;
        }

        @Override
        public ManagedAdapter getManagedAdapter() {
            return managed;
        }

        @Override
        public ImageAdapter getImageAdapter() {
            return image;
        }
    }
}
