/*
 * Decodes android.resource drawables with UriResourceBitmapDecoder, built from Glide's
 * ResourceDrawableDecoder and a BitmapPoolAdapter, under Robolectric. A shape drawable is drawn
 * into a bitmap of the requested size, while a bitmap drawable keeps its own size. handles accepts
 * an android.resource URI and refuses content and scheme-less ones.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UriResourceBitmapDecoderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final UriResourceBitmapDecoder decoder =
            new UriResourceBitmapDecoder(new ResourceDrawableDecoder(context), new BitmapPoolAdapter());

    private Bitmap decode(String drawableName, int width, int height) {
        // The URI names the drawable by type and name under this app's package, the form the
        // resource decoder resolves.
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/drawable/" + drawableName);
        return decoder.decode(uri, width, height, new Options()).get();
    }

    @Test
    public void drawsAShapeAtTheRequestedSizeAndKeepsABitmapsOwnSize() {
        Bitmap shape = decode("badge_background", 8, 6);
        assertEquals(8, shape.getWidth());
        assertEquals(6, shape.getHeight());

        Bitmap picture = decode("birthday_1", 8, 6);
        // birthday_1 is a bitmap with its own width, so the requested 8 is ignored and 96 comes
        // back.
        assertEquals(96, picture.getWidth());
    }

    @Test
    public void handlesOnlyAndroidResourceUris() {
        assertTrue(decoder.handles(Uri.parse("android.resource://pkg/drawable/x"), new Options()));
        assertFalse(decoder.handles(Uri.parse("content://pkg/x"), new Options()));
        // A bare string with no scheme is refused as well.
        assertFalse(decoder.handles(Uri.parse("x"), new Options()));
    }
}
