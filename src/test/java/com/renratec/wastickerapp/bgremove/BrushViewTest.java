/*
 * Renders the background-removal brush into a bitmap with native graphics so that real pixels can
 * be read. One test checks that path mode draws the stroke shifted up by offsetY in green. The
 * other checks that idle mode leaves the bitmap untouched.
 */
package com.renratec.wastickerapp.bgremove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrushViewTest {

    @Test
    public void strokeIsDrawnOffsetAboveTheFingerInPathMode() {
        BrushView brush = new BrushView(RuntimeEnvironment.getApplication(), null);
        brush.setMode(brush.pathMode);
        brush.startStroke(20, 150);
        brush.lineTo(180, 150);

        RectF bounds = new RectF();
        brush.path.computeBounds(bounds, true);
        // A horizontal stroke at y 150 must have its path's top edge at 150 minus offsetY, within
        // 0.01.
        assertEquals(150 - brush.offsetY, bounds.top, 0.01f);

        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        brush.draw(new Canvas(bitmap));
        // Samples the middle of the stroke, at x 100, on the shifted line.
        int pixel = bitmap.getPixel(100, (int) (150 - brush.offsetY));
        // The pixel must carry green and no red.
        assertTrue(Color.green(pixel) > 0 && Color.red(pixel) == 0);
    }

    @Test
    public void idleModeDrawsNothing() {
        BrushView brush = new BrushView(RuntimeEnvironment.getApplication(), null);
        brush.setMode(brush.idleMode);
        brush.startStroke(20, 150);
        brush.lineTo(180, 150);

        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        brush.draw(new Canvas(bitmap));
        // Zero is a fully transparent pixel, which means nothing was drawn on the fresh bitmap.
        assertEquals(0, bitmap.getPixel(100, (int) (150 - brush.offsetY)));
    }
}
