/*
 * Drives LoadPath over DecodePaths whose single Glide decoder either returns a fixed string or
 * throws. loadPath releases one list into a one-slot pool before building each LoadPath. The tests
 * then acquire that list back, which shows the load returned its borrowed cause list to the pool
 * on success and on failure. The rewinder always hands out "data" and the callback passes each
 * resource through unchanged, so results depend only on the decoders.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class LoadPathTest {
    /**
     * Holds at most one list, and acquire gives back the very object last released, which
     * assertSame relies on.
     */
    private final Pools.Pool<List<Throwable>> pool = new Pools.SimplePool<>(1);
    private final List<Throwable> pooledList = new ArrayList<>();

    /**
     * Every path gets the same source, and there is nothing to clean up.
     */
    private final DataRewinder<String> rewinder = new DataRewinder<String>() {
        @Override
        public String rewindAndGet() {
            return "data";
        }

        @Override
        public void cleanup() {
        }
    };

    private final DecodePath.DecodeCallback<String> callback = new DecodePath.DecodeCallback<String>() {
        @Override
        public Resource<String> onResourceDecoded(Resource<String> resource) {
            return resource;
        }
    };

    /** A path whose one decoder gives result, or fails when result is null. */
    private static DecodePath<String, String, String> path(final String result) {
        ResourceDecoder<String, String> decoder = new ResourceDecoder<String, String>() {
            @Override
            public boolean handles(String source, Options options) {
                return true;
            }

            @Override
            public Resource<String> decode(String source, int width, int height, Options options)
                    throws IOException {
                // A null result makes the decoder throw, so LoadPath records that failure and
                // tries the next path.
                if (result == null) {
                    throw new IOException("cannot decode " + source);
                }
                return new SimpleResource<>(result);
            }
        };
        // UnitTranscoder passes the decoded String through unchanged, so the path's output type
        // equals its resource type.
        return new DecodePath<>(Collections.singletonList(decoder), UnitTranscoder.<String>get());
    }

    private LoadPath<String, String, String> loadPath(List<DecodePath<String, String, String>> paths) {
        // Releasing before construction puts pooledList in the pool for the load to borrow.
        pool.release(pooledList);
        return new LoadPath<>(String.class, String.class, String.class, paths, pool);
    }

    @Test
    public void theFirstPathThatDecodesWins() throws Exception {
        LoadPath<String, String, String> loadPath =
                loadPath(Arrays.asList(path(null), path("first"), path("second")));

        Resource<String> resource = loadPath.load(rewinder, new Options(), 10, 10, callback);

        // The first path throws, so "first" comes from the second path and wins over the third
        // path's "second".
        assertEquals("first", resource.get());
        assertSame(pooledList, pool.acquire());
    }

    @Test
    public void failsWithEveryPathsCauseWhenNoneDecodes() {
        LoadPath<String, String, String> loadPath = loadPath(Arrays.asList(path(null), path(null)));
        try {
            loadPath.load(rewinder, new Options(), 10, 10, callback);
            fail();
        } catch (GlideException e) {
            assertTrue(e.getMessage().startsWith("Failed LoadPath{String->String->String}"));
            // There is one cause per failed path: two paths, two IOExceptions.
            assertEquals(2, e.getCauses().size());
            assertSame(pooledList, pool.acquire());
        }
    }

    /**
     * Building with no paths throws before any load is attempted.
     */
    @Test(expected = IllegalArgumentException.class)
    public void refusesAnEmptyListOfPaths() {
        loadPath(new ArrayList<DecodePath<String, String, String>>());
    }
}
