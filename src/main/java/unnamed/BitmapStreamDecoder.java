package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapStreamDecoder implements DataDecoder<InputStream, Bitmap> {
    public final ImageSourceDecoder decoder = new ImageSourceDecoder();

    @Override
    public DecodedResource<Bitmap> decode(InputStream source, int width, int height, LoadOptions options) throws IOException {
        ImageDecoder.Source decoderSource = ImageDecoder.createSource(StreamBuffers.fromStream(source));
        return this.decoder.decode(decoderSource, width, height, options);
    }

    @Override
    public boolean handles(InputStream source, LoadOptions options) {
        return true;
    }
}
