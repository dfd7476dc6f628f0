/*
 * Tests NativeAdLoadAction, which turns a parsed ad and a server response into a rendered or
 * assembled native ad. Each test builds a ProviderOutputG whose request config carries format ids
 * and the ad unit "unit". A direct executor runs the work on the calling thread, so results are in
 * place before the asserts. The tests cover the arguments the adapter receives when rendering, the
 * mapper picked when loading, how the callback and event forwarder are wired, and the error raised
 * when no mapper fits.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoadActionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Runs each task at once on the caller's thread.
     */
    private final Executor direct = Runnable::run;

    private static ProviderOutputG output(String... formatIds) {
        ProviderOutputG output = new ProviderOutputG();
        // The ids given here decide which mapper loadNativeAd looks for; "2" yields a mapper whose
        // format id is 2.
        output.adRequest.config.formatIds.addAll(Arrays.asList(formatIds));
        output.adRequest.config.adUnit = "unit";
        return output;
    }

    @Test
    public void rendersThroughTheAdapterWithTheResponseAsText() throws Exception {
        AdParserFactoryTest.TestAd ad = new AdParserFactoryTest.TestAd();
        Payload payload = new Payload();
        AdResponseInfo response = new AdResponseInfo();
        response.serverParams = new JSONObject("{\"id\":1}");
        response.extras = Collections.singletonMap("a", "b");
        ProviderOutputG output = output("6");

        // renderAd succeeds with a null assembler, so this path does not need one.
        new NativeAdLoadAction(context, null, direct).renderAd(output, response, new ParseResult(ad, payload, "x"));

        // The adapter gets the context, ad unit, server params and extras as JSON text, the
        // payload, a null and the format id list, in that order.
        assertArrayEquals(new Object[] {context, "unit", "{\"id\":1}", "{\"a\":\"b\"}", payload, null,
                output.adRequest.config.formatIds}, ad.lastRequest);
    }

    @Test
    public void assemblesTheAdWithTheBasicMapperTheRequestAskedFor() throws Exception {
        AdParserFactoryTest.TestAd ad = new AdParserFactoryTest.TestAd();
        // Giving the ad an unmanaged adapter lets loadNativeAd build a mapper for format 2 around
        // it.
        ad.unmanaged = new UnmanagedAdapter() {
        };
        final ListenerSetBase listeners = new ListenerSetBase(new HashSet<Object>());
        final AdapterListener callback = new AdapterListener() {
        };
        final Object nativeAd = new Object();
        final MapperModule[] mapper = new MapperModule[1];
        // Records the mapper module it is given and returns a bundle with a fixed callback,
        // listener set and result.
        NativeAdAssembler assembler = (params, mapperModule, adapterModule) -> {
            mapper[0] = mapperModule;
            return new NativeAdBundle() {
                public AdapterListener getCallback() {
                    return callback;
                }

                public ListenerSetBase getListeners() {
                    return listeners;
                }

                public Object getResult() {
                    return nativeAd;
                }
            };
        };
        Payload payload = new Payload();

        Object result = new NativeAdLoadAction(context, assembler, direct)
                .loadNativeAd(output("2"), new AdResponseInfo(), new ParseResult(ad, payload, "x"));

        assertSame(nativeAd, result);
        // The mapper has the requested format 2 and wraps the unmanaged adapter.
        assertEquals(2, mapper[0].mapper.getFormatId());
        assertSame(ad.unmanaged, mapper[0].mapper.adapter);
        // loadNativeAd stores the bundle's callback on the payload.
        assertSame(callback, payload.callback);
        final Object[] forwarder = new Object[1];
        // notifyListeners hands each registered listener to the lambda; here that is the forwarder
        // added during loading, which points back at the ad.
        listeners.notifyListeners(listener -> forwarder[0] = listener);
        assertSame(ad, ((AdEventForwarder) forwarder[0]).adapter);
    }

    @Test
    public void rejectsAnAdapterWithoutAMapperForTheRequestedFormats() throws Exception {
        AdParserFactoryTest.TestAd ad = new AdParserFactoryTest.TestAd();
        // With only a managed adapter, no mapper fits format 2, so loading fails with error code
        // 1.
        ad.managed = new ManagedAdapter() {
        };
        try {
            new NativeAdLoadAction(context, null, direct)
                    .loadNativeAd(output("2"), new AdResponseInfo(), new ParseResult(ad, new Payload(), "x"));
            fail();
        } catch (AdLoadException e) {
            assertEquals(1, e.errorCode);
            assertEquals("No native ad mappers", e.getMessage());
        }
    }
}
