package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import java.util.Random;

/** Bitmap steps of the shape screen: cut-out trimming, squaring, sizing and rotation. */
public class ImageUtils {
    /** Side of a WhatsApp sticker. */
    public static final int STICKER_SIZE = 512;

    /**
     * The shape cut out of the picture: the picture kept inside the placed mask (transparent
     * elsewhere), trimmed to the smallest box that holds every visible pixel. A bitmap with no
     * visible pixel is returned as it is.
     */
    public static Bitmap buildShapeBitmapFromBlur(Bitmap shaped) {
        int width = shaped.getWidth();
        int height = shaped.getHeight();
        int[] pixels = new int[width * height];
        shaped.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (Color.alpha(pixels[x + y * width]) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return shaped;
        }
        return Bitmap.createBitmap(shaped, left, top, right - left + 1, bottom - top + 1);
    }

    /** Centres the bitmap on a transparent square whose side is its longer side. */
    public static Bitmap prepareStickerBitmap(Bitmap bitmap) {
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        new Canvas(square).drawBitmap(bitmap, (side - bitmap.getWidth()) / 2f, (side - bitmap.getHeight()) / 2f, null);
        return square;
    }

    /** Scales to the sticker width of 512, keeping the aspect ratio. */
    public static Bitmap scaleStickerBitmap(Bitmap bitmap) {
        int height = Math.max(1, Math.round(bitmap.getHeight() * (float) STICKER_SIZE / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, STICKER_SIZE, height, true);
    }

    /** Turns the bitmap by angle degrees; a quarter turn swaps width and height. */
    public static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** A random number from min to max, both included. */
    public static int randomInt(int min, int max) {
        return new Random().nextInt(max - min + 1) + min;
    }
}
