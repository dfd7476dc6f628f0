/*
 * Fills a fake media store with three images in two folders and registers GalleryProvider under
 * the MediaStore authority. It then drives the photo picker from its folder list into one folder's
 * pictures and back. waitFor sits between steps because the picker loads off the main thread and
 * delivers its lists through the main looper.
 */
package com.zenrerio.multiphotopicker.photopicker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

import com.renratec.wastickerapp.GalleryProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

/** The photo picker: the library's folders, then the pictures of the tapped one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PickImageActivityTest {

    /** Runs the main looper until the picker's background loading has delivered. */
    private static void waitFor(PickImageActivity activity, int folders, int images) throws InterruptedException {
        // Stops once both list sizes match, or after 200 rounds of about 10 ms. The final idle
        // runs anything posted during the last round.
        for (int i = 0; i < 200 && (activity.folders.size() != folders || activity.images.size() != images); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theFoldersOfTheLibraryOpenOntoTheirPictures() throws IOException, InterruptedException {
        // images is static, so clearing it keeps images from another test out of these counts.
        GalleryProvider.images.clear();
        GalleryProvider.images.add(GalleryProvider.writeImage("Camera/1.png", 40, 40, Color.RED));
        GalleryProvider.images.add(GalleryProvider.writeImage("Camera/2.png", 40, 40, Color.GREEN));
        GalleryProvider.images.add(GalleryProvider.writeImage("Screenshots/3.png", 40, 40, Color.BLUE));
        // Registered before the activity is built, so the picker's first load already finds these
        // images.
        Robolectric.buildContentProvider(GalleryProvider.class).create(MediaStore.AUTHORITY);

        PickImageActivity activity = Robolectric.buildActivity(PickImageActivity.class).setup().get();
        // Expects three folder entries, All Images plus Camera and Screenshots, and no images,
        // since no folder is open yet.
        waitFor(activity, 3, 0);

        // One entry per folder, after the "All Images" entry.
        assertEquals("All Images", activity.folders.get(0).getName());
        assertEquals("Camera", activity.folders.get(1).getName());
        assertEquals(3, activity.folderList.getChildCount());

        // Child 1 is Camera, which holds 1.png and 2.png, so two images are expected.
        activity.folderList.getChildAt(1).performClick();
        waitFor(activity, 3, 2);

        assertEquals(View.VISIBLE, activity.imageList.getVisibility());
        assertEquals(2, activity.imageList.getAdapter().getItemCount());
        assertEquals("Camera", activity.getSupportActionBar().getTitle().toString());

        // Back leaves the pictures for the folder list.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.imageList.getVisibility());
        // Back must not finish the activity while it is showing pictures.
        assertTrue(!activity.isFinishing());
    }
}
