/*
 * Turns android.resource URIs into bitmaps for Glide in two stages: a ResourceDrawableDecoder
 * loads the drawable, then DrawableBitmapConverter receives it along with the bitmap pool and the
 * requested width and height.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

/**
 * Decodes {@link Bitmap}s for {@code android.resource} {@link Uri}s by first decoding them
 * into a {@link Drawable} and then converting that drawable.
 */
public class UriResourceBitmapDecoder implements ResourceDecoder<Uri,Bitmap> {
    public final ResourceDrawableDecoder drawableLoader;
    public final BitmapPool bitmapPool;

    public UriResourceBitmapDecoder(ResourceDrawableDecoder bitmapLoader, BitmapPool bitmapPool) {
        this.drawableLoader = bitmapLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<Bitmap> decode(Uri model, int width, int height, Options options) {
        Resource<Drawable> drawableResource = drawableLoader.decode(model, width, height, options);
        // A null drawable resource means the URI could not be decoded, and null is passed on in
        // turn.
        if (drawableResource == null) {
            return null;
        }
        Drawable drawable = drawableResource.get();
        // The converter's result is returned as it is.
        return DrawableBitmapConverter.convert(bitmapPool, drawable, width, height);
    }

    @Override
    public boolean handles(Uri model, Options options) {
        // Comparing from the constant side means a URI with no scheme yields false instead of
        // throwing.
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(model.getScheme());
    }
}
