package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Prepares a finished sticker image for the preview. */
public class BitmapProcessor {

    /**
     * Cuts away the fully transparent rows and columns around the image, so that the outline and
     * the shadow follow the drawing rather than the canvas. An image with no visible pixel is
     * returned as it is.
     */
    public static Bitmap process(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (pixels[x + y * width] != Color.TRANSPARENT) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        if (right < 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
