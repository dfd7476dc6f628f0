/*
 * Stand-in for Glide's DecodePath, whose DecodeCallback is package-private: decodes the data
 * with the first decoder that handles it, lets the callback transform the resource, then
 * transcodes it.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DecodePath<DataType, ResourceType, Transcode> {

    /** Told about each decoded resource, before it is transcoded. */
    public interface DecodeCallback<ResourceType> {
        Resource<ResourceType> onResourceDecoded(Resource<ResourceType> resource);
    }

    private final List<? extends ResourceDecoder<DataType, ResourceType>> decoders;
    private final ResourceTranscoder<ResourceType, Transcode> transcoder;

    public DecodePath(List<? extends ResourceDecoder<DataType, ResourceType>> decoders,
            ResourceTranscoder<ResourceType, Transcode> transcoder) {
        this.decoders = decoders;
        this.transcoder = transcoder;
    }

    public Resource<Transcode> decode(DataRewinder<DataType> rewinder, int width, int height,
            Options options, DecodeCallback<ResourceType> callback) throws GlideException {
        List<Throwable> exceptions = new ArrayList<>();
        Resource<ResourceType> decoded = null;
        for (ResourceDecoder<DataType, ResourceType> decoder : decoders) {
            try {
                // Each decoder starts from the beginning of the data.
                DataType data = rewinder.rewindAndGet();
                if (decoder.handles(data, options)) {
                    decoded = decoder.decode(rewinder.rewindAndGet(), width, height, options);
                }
            } catch (IOException | RuntimeException | OutOfMemoryError e) {
                exceptions.add(e);
            }
            if (decoded != null) {
                break;
            }
        }
        if (decoded == null) {
            throw new GlideException("Failed DecodePath{" + decoders + "}", exceptions);
        }
        return transcoder.transcode(callback.onResourceDecoded(decoded), options);
    }
}
