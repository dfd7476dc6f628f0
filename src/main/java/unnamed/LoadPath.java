/*
 * Tries a non-empty list of decode paths in order to turn one data type into a transcoded
 * resource, returning the first non-null result. load borrows a throwable list from a shared pool,
 * and loadWithExceptions collects each path's GlideException into it. The list goes back to the
 * pool afterwards, whether loading succeeded or threw.
 */
package unnamed;

import androidx.core.util.Pools.Pool;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final String failureMessage;

    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;

    public final Pool<List<Throwable>> listPool;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
             List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Pool<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.listPool = listPool;
        // checkNotEmpty rejects an empty list, so a load always has at least one path to try.
        this.decodePaths = Preconditions.checkNotEmpty(decodePaths);
        // Built once so every failure reuses it, e.g. Failed
        // LoadPath{InputStream->Bitmap->Drawable}.
        failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->"
                + transcodeClass.getSimpleName() + "}";
    }

    public Resource<Transcode> load(com.bumptech.glide.load.data.DataRewinder<Data> rewinder, Options options,
                             int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback) throws GlideException {
        List<Throwable> throwables = Preconditions.checkNotNull(listPool.acquire());
        try {
            return loadWithExceptions(rewinder, options, width, height, decodeCallback, throwables);
        } finally {
            // Released in finally so the pooled list goes back even when loadWithExceptions
            // throws; the thrown exception carries its own copy of the list, not this one.
            listPool.release(throwables);
        }
    }

    public final Resource<Transcode> loadWithExceptions(com.bumptech.glide.load.data.DataRewinder<Data> rewinder,
                                                   Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback,
                                                   List<Throwable> exceptions) throws GlideException {
        Resource<Transcode> result = null;
        for (int i = 0, size = decodePaths.size(); i < size; i++) {
            DecodePath<Data, ResourceType, Transcode> path = decodePaths.get(i);
            try {
                result = path.decode(rewinder, width, height, options, decodeCallback);
            } catch (GlideException e) {
                exceptions.add(e);
            }
            // A path that throws or returns null leaves result null and the loop goes on; the
            // first non-null result stops it, so later paths are never tried.
            if (result != null) {
                break;
            }
        }

        if (result == null) {
            throw new GlideException(failureMessage, new ArrayList<>(exceptions));
        }

        return result;
    }

    @Override
    public String toString() {
        return "LoadPath{"
                + "decodePaths=" + Arrays.toString(decodePaths.toArray())
                + '}';
    }
}
