package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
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
import java.io.FileOutputStream;
import java.io.IOException;

/** The freehand crop tool the editor opens on a picture sticker ("picname"), result code 2. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class FreeHandCropActivityTest {

    static File writeImage(String name, int width, int height, int colour) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    private static ActivityController<FreeHandCropActivity> start(File picture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeHandCropActivity.class)
                .putExtra("picname", picture.getPath());
        return Robolectric.buildActivity(FreeHandCropActivity.class, intent).setup();
    }

    @Test
    public void thePictureIsSquaredToItsShorterSideForTracing() throws IOException {
        FreeHandCropActivity activity = start(writeImage("wide.png", 300, 200, Color.RED)).get();

        assertEquals(200, activity.cropView.sourceBitmap.getWidth());
        assertEquals(200, activity.cropView.sourceBitmap.getHeight());
        assertTrue(activity.cropView.isEnabled());
    }

    @Test
    public void rotateHandsTheCropViewATurnedPicture() throws IOException {
        FreeHandCropActivity activity = start(writeImage("turn.png", 100, 100, Color.RED)).get();
        Bitmap before = activity.cropView.sourceBitmap;

        activity.rotateCard.performClick();
        ShadowLooper.idleMainLooper();

        assertNotSame(before, activity.cropView.sourceBitmap);
        assertSame(activity.bitmap, activity.cropView.sourceBitmap);
    }

    @Test
    public void moveTurnsTracingIntoPanning() throws IOException {
        FreeHandCropActivity activity = start(writeImage("move.png", 100, 100, Color.RED)).get();

        activity.moveCard.performClick();

        assertTrue(activity.cropView.imageMove);
        assertEquals(Color.WHITE, activity.titleText.getCurrentTextColor());
    }

    @Test
    public void aPictureFromTheGalleryReplacesTheOne() throws IOException {
        GalleryProvider.images.clear();
        GalleryProvider.images.add(writeImage("gallery/tall.png", 100, 160, Color.GREEN));
        Robolectric.buildContentProvider(GalleryProvider.class).create(MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        FreeHandCropActivity activity = start(writeImage("first.png", 100, 100, Color.RED)).get();

        activity.galleryCard.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(GalleryProvider.uriOf(0)));

        // A gallery picture is squared to its longer side.
        assertEquals(160, activity.cropView.sourceBitmap.getWidth());
        assertEquals(Color.GREEN, activity.cropView.sourceBitmap.getPixel(80, 80));
    }

    @Test
    public void aClosedOutlineIsReturnedToTheEditorAsTheCutOut() throws IOException {
        ActivityController<FreeHandCropActivity> controller = start(writeImage("trace.png", 300, 300, Color.RED));
        FreeHandCropActivity activity = controller.get();
        View view = activity.cropView;
        assertTrue(view.getWidth() > 0);

        // A square outline of more than 12 points, lifted away from its start.
        long time = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, 60, 60, time);
        for (int step = 1; step <= 4; step++) {
            touch(view, MotionEvent.ACTION_MOVE, 60 + 35 * step, 60, time);
            touch(view, MotionEvent.ACTION_MOVE, 200, 60 + 35 * step, time);
            touch(view, MotionEvent.ACTION_MOVE, 200 - 35 * step, 200, time);
        }
        touch(view, MotionEvent.ACTION_UP, 60, 150, time);

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnDone).performClick();

        assertEquals(2, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        File saved = new File(activity.getDir("imageDir", Context.MODE_PRIVATE), "profile.jpg");
        Bitmap cutOut = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(512, cutOut.getWidth());
    }

    private static void touch(View view, int action, float x, float y, long time) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
