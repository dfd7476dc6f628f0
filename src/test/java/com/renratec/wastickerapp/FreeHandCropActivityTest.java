/*
 * Tests the freehand crop tool, which is opened with a picture path in the "picname" extra. The
 * picture is squared to its shorter side and becomes the view's source bitmap. The rotate, move
 * and gallery cards change that bitmap or the way touches act on it. A traced closed outline,
 * confirmed in a dialog, is saved as imageDir/profile.jpg, and the activity finishes with result
 * code 2. A shared static check confirms that cropping to content keeps the last column and row.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.function.UnaryOperator;

/** The freehand crop tool the editor opens on a picture sticker ("picname"), result code 2. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeHandCropActivityTest {

    /**
     * Returns the controller rather than the activity, so a test can read both the activity and
     * its result.
     */
    private static ActivityController<FreeHandCropActivity> start(File picture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeHandCropActivity.class)
                .putExtra("picname", picture.getPath());
        return Robolectric.buildActivity(FreeHandCropActivity.class, intent).setup();
    }

    @Test
    public void thePictureIsSquaredToItsShorterSideForTracing() throws IOException {
        // A 300 x 200 picture becomes a 200 x 200 source bitmap, the shorter side, and the crop
        // view accepts touches.
        FreeHandCropActivity activity = start(GalleryProvider.writeImage("wide.png", 300, 200, Color.RED)).get();

        assertEquals(200, activity.cropView.sourceBitmap.getWidth());
        assertEquals(200, activity.cropView.sourceBitmap.getHeight());
        assertTrue(activity.cropView.isEnabled());
    }

    @Test
    public void rotateTurnsThePictureAQuarter() throws IOException, InterruptedException {
        // Red above, blue below: a quarter turn clockwise puts the red on the right.
        Bitmap halves = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Builds a 100 x 100 picture: blue everywhere, then rows 0 to 49 painted red.
        halves.eraseColor(Color.BLUE);
        for (int y = 0; y < 50; y++) {
            for (int x = 0; x < 100; x++) {
                halves.setPixel(x, y, Color.RED);
            }
        }
        FreeHandCropActivity activity = start(GalleryProvider.writeImage("halves.png", halves)).get();

        activity.rotateCard.performClick();
        // The rotated bitmap arrives later, so the loop runs the main looper and waits up to 200
        // times 10 ms until pixel (90, 50) on the right turns red.
        for (int i = 0; i < 200 && activity.cropView.sourceBitmap.getPixel(90, 50) != Color.RED; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        assertEquals(Color.RED, activity.cropView.sourceBitmap.getPixel(90, 50));
        // After the turn, the left side at (10, 50) holds the blue that was at the bottom.
        assertEquals(Color.BLUE, activity.cropView.sourceBitmap.getPixel(10, 50));
    }

    @Test
    public void moveTurnsTracingIntoPanning() throws IOException {
        FreeHandCropActivity activity = start(GalleryProvider.writeImage("move.png", 100, 100, Color.RED)).get();

        activity.moveCard.performClick();

        // Move mode sets imageMove, so drags pan the picture, and the title text turns white.
        assertTrue(activity.cropView.imageMove);
        assertEquals(Color.WHITE, activity.titleText.getCurrentTextColor());
    }

    @Test
    public void aPictureFromTheGalleryReplacesTheOneBeingTraced() throws IOException {
        // The image is written under cache/gallery, so its gallery bucket is that folder.
        File picked = GalleryProvider.writeImage("gallery/tall.png", 100, 160, Color.GREEN);
        // GalleryProvider.images is static and shared, so it is reset to hold only this picture,
        // at index 0.
        GalleryProvider.images.clear();
        GalleryProvider.images.add(picked);
        // Registered under the MediaStore authority, so the app's MediaStore queries and file
        // opens reach GalleryProvider.
        Robolectric.buildContentProvider(GalleryProvider.class).create(MediaStore.AUTHORITY);
        // Grants the image-read permission, which the gallery card needs before it starts the
        // pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        FreeHandCropActivity activity = start(GalleryProvider.writeImage("first.png", 100, 100, Color.RED)).get();
        Bitmap before = activity.cropView.sourceBitmap;

        activity.galleryCard.performClick();
        // The gallery card starts an ACTION_PICK for a result; the test answers it with the Uri of
        // picture 0.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(GalleryProvider.uriOf(0)));
        ShadowLooper.idleMainLooper();

        // Robolectric's MediaStore hands back a stand-in picture, so only the swap is checked.
        assertEquals(picked.getPath(), activity.imagePath);
        // The source bitmap is replaced by a new object, and imagePath now points at the picked
        // file.
        assertNotSame(before, activity.cropView.sourceBitmap);
    }

    @Test
    public void aClosedOutlineIsReturnedToTheEditorAsTheCutOut() throws IOException {
        ActivityController<FreeHandCropActivity> controller = start(GalleryProvider.writeImage("trace.png", 300, 300, Color.RED));
        FreeHandCropActivity activity = controller.get();
        View view = activity.cropView;
        // The crop view must already be laid out, or the touches would land on a view of size
        // zero.
        assertTrue(view.getWidth() > 0);

        // A square outline of more than 12 points, lifted away from its start.
        long time = SystemClock.uptimeMillis();
        // Trace: a touch-down at (60, 60), then four steps of three moves each, 35 px apart, along
        // the top (95 to 200), the right side (95 to 200) and the bottom (165 to 60). The finger
        // lifts at (60, 150). That is 13 points before the lift.
        touch(view, MotionEvent.ACTION_DOWN, 60, 60, time);
        for (int step = 1; step <= 4; step++) {
            touch(view, MotionEvent.ACTION_MOVE, 60 + 35 * step, 60, time);
            touch(view, MotionEvent.ACTION_MOVE, 200, 60 + 35 * step, time);
            touch(view, MotionEvent.ACTION_MOVE, 200 - 35 * step, 200, time);
        }
        touch(view, MotionEvent.ACTION_UP, 60, 150, time);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The outline opens a dialog, and its done button saves the cut-out and returns it.
        dialog.findViewById(R.id.btnDone).performClick();

        assertEquals(2, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        File saved = new File(activity.getDir("imageDir", Context.MODE_PRIVATE), "profile.jpg");
        Bitmap cutOut = BitmapFactory.decodeFile(saved.getPath());
        // The saved cut-out is 512 px wide, and its centre pixel (256, 256) lies inside the traced
        // red area.
        assertEquals(512, cutOut.getWidth());
        assertEquals(Color.RED, cutOut.getPixel(256, 256));
    }

    @Test
    public void theCutOutKeepsItsLastColumnAndRow() {
        // Built without an intent, because this test only needs the view's cropToContent.
        FreeHandCropActivity activity = Robolectric.buildActivity(FreeHandCropActivity.class).setup().get();
        assertCropKeepsLastColumnAndRow(activity.cropView::cropToContent);
    }

    /** Crops a transparent 10 x 10 picture to its content: one pixel, then a 3 x 4 box. */
    static void assertCropKeepsLastColumnAndRow(UnaryOperator<Bitmap> cropToContent) {
        Bitmap content = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // A single red pixel at (3, 4) on a transparent picture should crop to exactly 1 x 1.
        content.setPixel(3, 4, Color.RED);

        Bitmap dot = cropToContent.apply(content);
        assertEquals(1, dot.getWidth());
        assertEquals(1, dot.getHeight());
        // With a second pixel at (5, 7), the bounds become x 3 to 5 and y 4 to 7, which gives 3 x
        // 4. The pixel at (2, 3) of the crop is the one at (5, 7), so the bounds include their
        // last column and row.
        content.setPixel(5, 7, Color.RED);
        Bitmap box = cropToContent.apply(content);
        assertEquals(3, box.getWidth());
        assertEquals(4, box.getHeight());
        assertEquals(Color.RED, box.getPixel(2, 3));
    }

    private static void touch(View view, int action, float x, float y, long time) {
        // All events share one down time. Each event is recycled after dispatch, which returns the
        // obtained MotionEvent to its pool.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
