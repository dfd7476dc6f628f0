/*
 * Tests the image cut-out screen ImageStickerActivity with native graphics. A picture arrives from
 * the source dialog's web, gallery or camera choice, or through a direct onActivityResult call. It
 * loads off the main thread, and waitForPicture idles until cropView is enabled, which marks the
 * picture as loaded. Touch events then trace an outline on cropView, and the dialog's OK saves
 * temp.webp and starts AddToWAppActivity.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.Duration;

/** The image cut-out screen: a picture in, traced, and the cut-out saved for the pack screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageStickerActivityTest {

    private static ImageStickerActivity start() {
        return Robolectric.buildActivity(ImageStickerActivity.class).setup().get();
    }

    /** Waits for the picture loader, which decodes off the main thread. */
    private static void waitForPicture(ImageStickerActivity activity) throws InterruptedException {
        // The loop runs up to 200 rounds of 20 ms looper time and 10 ms sleep, which is 4 seconds
        // simulated and 2 seconds of wall time. It stops as soon as cropView is enabled and never
        // fails by itself, so the later assertions catch a picture that never loads.
        for (int i = 0; i < 200 && !activity.cropView.isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    private static void chooseSource(ImageStickerActivity activity, int choice) {
        activity.galleryButton.performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The tests use choice 0 for the gallery pick, 1 for camera capture and 2 for
        // WebStickerBrowseActivity.
        choices.performItemClick(choices.getAdapter().getView(choice, null, choices), choice, choice);
    }

    @Test
    public void theCutOutKeepsItsLastColumnAndRow() {
        // The same check FreeHandCropActivityTest provides is run on this screen's cropToContent,
        // so both screens are held to one rule.
        FreeHandCropActivityTest.assertCropKeepsLastColumnAndRow(start().cropView::cropToContent);
    }

    @Test
    public void aTracedPictureIsSavedForThePackScreen() throws IOException, InterruptedException {
        ImageStickerActivity activity = start();
        chooseSource(activity, 2);
        Intent web = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WebStickerBrowseActivity.class.getName(), web.getComponent().getClassName());
        File picture = GalleryProvider.writeImage("web.png", 200, 150, Color.RED);
        // The web browser replies with the picture's path under MESSAGE.
        shadowOf(activity).receiveResult(web, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", picture.getPath()));
        waitForPicture(activity);
        // The window draws a frame as a device does.
        View window = activity.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));

        // A square outline of more than 12 points, lifted away from its start.
        View view = activity.cropView;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 60, 60, 0));
        // Each of the four steps adds a point on the top, right and bottom of the square from
        // (60,60) to (200,200), moving 35 pixels a step. That gives 12 moves plus the down point.
        // The lift at (60,150) is 90 pixels below the start.
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 60 + 35 * step, 60, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 200, 60 + 35 * step, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 200 - 35 * step, 200, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 60, 150, 0));
        // Finishing the outline opens a dialog, and its okButton confirms the cut-out.
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();

        assertEquals(AddToWAppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp.webp").length() > 0);
    }

    @Test
    public void theGalleryAndTheCameraAreOffered() throws IOException, InterruptedException {
        GalleryProvider.images.clear();
        GalleryProvider.images.add(GalleryProvider.writeImage("gallery/photo.png", 80, 40, Color.RED));
        Robolectric.buildContentProvider(GalleryProvider.class).create(MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ImageStickerActivity activity = start();

        chooseSource(activity, 1);
        // The camera intent is taken off the started list here, so the next one read is the
        // gallery pick.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        chooseSource(activity, 0);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The 80 by 40 photo should come out with equal width and height.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(GalleryProvider.uriOf(0)));
        waitForPicture(activity);
        // Centred on a transparent square.
        assertEquals(activity.sourceBitmap.getWidth(), activity.sourceBitmap.getHeight());
    }

    @Test
    public void aPhotoFromTheCameraIsLoadedAndMoveModeTurnsOn() throws IOException, InterruptedException {
        ImageStickerActivity activity = start();
        chooseSource(activity, 1);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera app writes its photo to EXTRA_OUTPUT.
        shadowOf(activity.getContentResolver()).registerInputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                new FileInputStream(GalleryProvider.writeImage("camera.png", 40, 40, Color.RED)));
        // The photo is read back from the EXTRA_OUTPUT URI the activity chose, so an empty result
        // intent is enough.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        waitForPicture(activity);
        assertTrue(activity.cropView.isEnabled());

        activity.moveButton.performClick();
        // With a picture loaded, moveButton sets imageMoveEnabled on cropView.
        assertTrue(activity.cropView.imageMoveEnabled);
    }

    @Test
    public void withoutAPictureRotateAsksForOneAndBackLeaves() {
        ImageStickerActivity activity = start();

        // With no picture loaded, rotate shows the add_image_first toast.
        activity.rotateButton.performClick();
        assertEquals(activity.getString(R.string.add_image_first), ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithAPictureAsksFirst() throws IOException, InterruptedException {
        ImageStickerActivity activity = start();
        // Calling onActivityResult directly with request code 15 and a MESSAGE path loads the
        // picture without the source dialog.
        activity.onActivityResult(15, Activity.RESULT_OK,
                new Intent().putExtra("MESSAGE", GalleryProvider.writeImage("back.png", 40, 40, Color.RED).getPath()));
        waitForPicture(activity);

        // With a picture loaded, back opens backWarningDialog instead of finishing, and the
        // activity is expected not to be finishing even after btnExit.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.backWarningDialog.findViewById(R.id.btnExit).performClick();
        assertFalse(activity.isFinishing());
    }
}
