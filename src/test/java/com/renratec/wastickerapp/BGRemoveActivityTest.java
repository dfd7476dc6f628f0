/*
 * Tests the background eraser, which is opened with a picture path in the "picname" extra. The
 * first test erases the centre of a red JPEG with one tap of the brush, presses done, and reads
 * back the PNG whose path comes in the result's "MESSAGE" extra. It checks that the tapped centre
 * became transparent while a corner stayed opaque. Other tests cover the brush-size bar and an
 * empty path.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

/** The background eraser the editor opens on a picture sticker ("picname"), request 5. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BGRemoveActivityTest {

    /**
     * Launches the eraser through its whole lifecycle with the given picture path.
     */
    private static BGRemoveActivity start(String picture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BGRemoveActivity.class).putExtra("picname", picture);
        return Robolectric.buildActivity(BGRemoveActivity.class, intent).setup().get();
    }

    @Test
    public void anErasedPhotoGoesBackToTheEditorAsAPngPath() throws IOException {
        // A JPEG, which has no alpha of its own.
        File picture = GalleryProvider.writeImage("sticker.jpg", 120, 80, Color.RED);
        BGRemoveActivity activity = start(picture.getPath());

        // A tap whose brush circle (offsetY above the finger) is on the picture's centre.
        float[] centre = {60, 40};
        // Maps the bitmap point (60, 40) into view coordinates using the image view's current
        // matrix.
        activity.imageView.getImageMatrix().mapPoints(centre);
        float x = centre[0];
        // The touch goes offsetY below the target point, so that the brush circle drawn above the
        // finger sits on it.
        float y = centre[1] + activity.brushView.offsetY;
        long time = SystemClock.uptimeMillis();
        activity.brushView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // A touch-down switches the brush into path mode, and lifting the finger returns it to
        // cursor mode.
        assertEquals(activity.brushView.pathMode, activity.brushView.mode);
        activity.brushView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(activity.brushView.cursorMode, activity.brushView.mode);

        activity.binding.content.topBar.doneButton.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        String path = shadowOf(activity).getResultIntent().getStringExtra("MESSAGE");
        // The result is always a PNG path, even though the input here was a JPEG without alpha.
        assertTrue(path.endsWith(".png"));
        Bitmap result = BitmapFactory.decodeFile(path);
        assertEquals(120, result.getWidth());
        // The erased centre is fully transparent, and pixel (2, 2), far from the brush, keeps
        // alpha 255. The picture keeps its width of 120.
        assertEquals(0, Color.alpha(result.getPixel(60, 40)));
        assertEquals(255, Color.alpha(result.getPixel(2, 2)));
    }

    @Test
    public void theBrushSizeBarSetsTheBrushRadius() throws IOException {
        BGRemoveActivity activity = start(GalleryProvider.writeImage("size.png", 50, 50, Color.RED).getPath());

        // Moving the bar to 50 should give a radius of 60 dp, converted to pixels by the view's
        // density.
        activity.binding.content.topBar.brushSize.setProgress(50);

        assertEquals(60 * activity.brushView.density, activity.brushView.radius, 0.01f);
    }

    @Test
    public void aStickerWithoutAFileClosesTheEraserWithAMessage() {
        // Clipart stickers have no file: their path is "".
        BGRemoveActivity activity = start("");

        // An empty path makes the eraser finish at once and show the no-image toast.
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.bg_remove_no_image), ShadowToast.getTextOfLatestToast());
    }
}
