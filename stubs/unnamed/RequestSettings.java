/*
 * Stand-in for the part of Glide's RequestOptions that TypedBuilder's factories use, under the
 * names they call.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public class RequestSettings<T extends RequestSettings<T>> extends BaseRequestOptions<T> {

    /** The class the resource is decoded to. */
    public T decodeAs(Class<?> resourceClass) {
        return decode(resourceClass);
    }

    public T withCacheStrategy(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public T withSignature(Key signature) {
        return signature(signature);
    }
}
