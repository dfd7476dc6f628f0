/*
 * Tests that BitmapStreamDecoder turns an encoded image stream into a Bitmap resource with the
 * image's width and height. NATIVE graphics mode makes Robolectric really encode and decode
 * pixels, so the PNG round trip carries real dimensions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapStreamDecoderTest {
    @Test
    public void decodesAnImageStreamIntoABitmap() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 5 by 4 bitmap, compressed at quality 100, gives real PNG bytes to feed the
        // decoder.
        Bitmap.createBitmap(5, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

        Resource<Bitmap> resource = new BitmapStreamDecoder()
                .decode(new ByteArrayInputStream(png.toByteArray()), 5, 4, new Options());

        assertEquals(5, resource.get().getWidth());
        assertEquals(4, resource.get().getHeight());
    }
}
