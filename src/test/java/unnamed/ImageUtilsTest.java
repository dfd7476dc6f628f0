/*
 * Traces a bitmap through ImageUtils: it is trimmed to its visible pixels, then squared and scaled
 * to a 512-pixel sticker. Robolectric's native graphics mode supplies real pixel data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUtilsTest {

    @Test
    public void aShapeIsTrimmedToItsVisiblePixelsThenSquaredAndSizedForWhatsApp() {
        Bitmap shaped = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        // Two opaque pixels at (20,10) and (59,29) bound the visible area: 59-20+1 = 40 wide and
        // 29-10+1 = 20 tall, the trimmed size asserted below.
        shaped.setPixel(20, 10, Color.RED);
        shaped.setPixel(59, 29, Color.BLUE);

        Bitmap shape = ImageUtils.buildShapeBitmapFromBlur(shaped);
        assertEquals(40, shape.getWidth());
        assertEquals(20, shape.getHeight());
        assertEquals(Color.RED, shape.getPixel(0, 0));
        assertEquals(Color.BLUE, shape.getPixel(39, 19));

        Bitmap sticker = ImageUtils.scaleStickerBitmap(ImageUtils.prepareStickerBitmap(shape));
        assertEquals(512, sticker.getWidth());
        assertEquals(512, sticker.getHeight());
        // A point near the top centre stays transparent, so the wider-than-tall shape does not
        // reach the top edge of the square.
        assertEquals(0, Color.alpha(sticker.getPixel(256, 10)));
    }
}
