/*
 * Robolectric tests, with native graphics, for the shape tool: a shape is chosen from a row,
 * placed by a tap on the picture and cut out of it. start opens the screen with a type and a
 * picture path, then runs the main looper until the picture has loaded. idle advances
 * Robolectric's clock while also sleeping for real, so that work on other threads can progress.
 * saveShape chains the steps of choosing a row, tapping the centre and pressing preview, then
 * waits for the screen to finish and decodes the file its result names. The "home" tests read that
 * result, while the "start" test needs a picture picked first and follows the cut-out to the pack
 * screen.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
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
import java.io.IOException;
import java.time.Duration;

/** The shape tool: a shape placed on the picture and cut out of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerShapeBlurActivityTest {

    private static StickerShapeBlurActivity start(String type, String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerShapeBlurActivity.class)
                .putExtra("type", type).putExtra("path", path);
        StickerShapeBlurActivity activity = Robolectric.buildActivity(StickerShapeBlurActivity.class, intent).setup().get();
        // One idle round runs even for an empty path, where the loop below is skipped because no
        // picture will ever arrive.
        idle();
        // The picture loads off the main thread; a shape chosen before it lands is dropped.
        for (int i = 0; i < 100 && !path.isEmpty() && !activity.hasImage; i++) {
            idle();
        }
        return activity;
    }

    private static void idle() {
        for (int i = 0; i < 10; i++) {
            // idleFor moves the paused main looper's clock on by 50 ms and runs whatever fell due
            // in that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The real sleep lets background threads, which do not follow the looper's clock,
                // get on with their work.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so that callers further up can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void touchImageCentre() {
        // The image view comes from a static field, not from an activity instance.
        View image = StickerShapeBlurActivity.imageView;
        long time = SystemClock.uptimeMillis();
        // A down followed by an up at the same moment and at the view's centre makes a tap; for a
        // 64 px wide view the x is 32.
        image.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, image.getWidth() / 2f, image.getHeight() / 2f, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, image.getWidth() / 2f, image.getHeight() / 2f, 0));
    }

    @Test
    public void aPlacedShapeIsCutOutInColourAndReturnedToTheEditor() throws IOException {
        String picture = GalleryProvider.writeImage("shape.png", 64, 64, Color.RED).getPath();
        StickerShapeBlurActivity activity = start("home", picture);

        // A touch with no shape chosen places nothing.
        touchImageCentre();
        // Pressing preview with no shape placed only shows a toast and does not finish the screen.
        activity.previewView.performClick();
        assertEquals(activity.getString(R.string.add_shape_first), ShadowToast.getTextOfLatestToast());

        Bitmap shape = saveShape(activity, 0);
        assertEquals(10, shadowOf(activity).getResultCode());
        // The source is all red and the shape was placed at the centre, so the cut-out's centre
        // pixel is red.
        assertEquals(Color.RED, shape.getPixel(shape.getWidth() / 2, shape.getHeight() / 2));
        // Outside the shape the sticker is transparent.
        assertEquals(Color.TRANSPARENT, shape.getPixel(0, 0));
    }

    private static Bitmap saveShape(StickerShapeBlurActivity activity, int row) {
        // Rows are read as child views, so they must already be laid out; row is the index of the
        // shape to pick.
        StickerShapeBlurActivity.stickerRecycler.getChildAt(row).performClick();
        touchImageCentre();
        activity.previewView.performClick();
        // The screen may finish only after the cut-out is saved, so the looper is run until it
        // finishes or 100 rounds pass.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            idle();
        }
        return BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("MESSAGE"));
    }

    @Test
    public void twoShapeRowsCutTwoDifferentShapes() throws IOException {
        String picture = GalleryProvider.writeImage("shape.png", 64, 64, Color.RED).getPath();
        Bitmap first = saveShape(start("home", picture), 0);
        // Each cut-out is made in a fresh screen from the same picture, so any difference comes
        // from the row alone.
        assertFalse(first.sameAs(saveShape(start("home", picture), 1)));
    }

    @Test
    public void fromTheStartScreenAPictureIsNeededFirstThenTheCutOutGoesToThePackScreen() throws IOException {
        // An empty path means no picture, so start returns without waiting.
        StickerShapeBlurActivity activity = start("start", "");
        assertTrue(activity.primaryPanel.isShown());

        StickerShapeBlurActivity.stickerRecycler.getChildAt(0).performClick();
        touchImageCentre();
        activity.secondaryPanel.performClick();

        assertEquals(activity.getString(R.string.add_image_first), ShadowToast.getTextOfLatestToast());

        // A picture from web search, a shape placed on it, and the cut-out goes to the pack screen.
        activity.primaryPanel.performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 2 in the picker dialog is web search; performItemClick takes the row view, its
        // position and its id.
        choices.performItemClick(choices.getAdapter().getView(2, null, choices), 2, 2);
        Intent web = shadowOf(activity).getNextStartedActivityForResult().intent;
        File picture = GalleryProvider.writeImage("start.png", 64, 64, Color.RED);
        // The web search result comes back with the picture's path in the "MESSAGE" extra.
        shadowOf(activity).receiveResult(web, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", picture.getPath()));
        // Emptying the queue of started activities means the loop below can only find activities
        // started after this point.
        shadowOf(activity).clearNextStartedActivities();
        for (int i = 0; i < 100 && !activity.hasImage; i++) {
            idle();
        }
        StickerShapeBlurActivity.stickerRecycler.getChildAt(0).performClick();
        touchImageCentre();
        activity.secondaryPanel.performClick();
        Intent packScreen = null;
        for (int i = 0; i < 100 && packScreen == null; i++) {
            idle();
            packScreen = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(AddToWAppActivity.class.getName(), packScreen.getComponent().getClassName());
        // The pack screen is checked for what it reads, temp.webp in the app's downloads folder,
        // whose corner lies outside the shape.
        Bitmap sticker = BitmapFactory.decodeFile(new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp.webp").getPath());
        assertEquals(Color.TRANSPARENT, sticker.getPixel(0, 0));
    }
}
