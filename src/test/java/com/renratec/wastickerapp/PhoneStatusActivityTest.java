/*
 * Drives the status grid screen under Robolectric against a temporary folder served as a document
 * tree. Setup points FolderDocumentsProvider at the folder, creates the statuses directory,
 * registers the provider under the test.documents authority and takes a persisted read grant on
 * its media tree. Each test writes status files with chosen modification times, then opens the
 * screen through openAfterScan, which pumps the main looper until the loading shimmer hides. It
 * then checks either the filled grid and the viewer intent a tap starts, or the empty view.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.FolderDocumentsProvider;
import unnamed.StatusAdapter;
import unnamed.StatusItem;

@RunWith(RobolectricTestRunner.class)
public class PhoneStatusActivityTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private File statuses;

    /** Grants the WhatsApp media tree, as the user does on Android 11 and later. */
    @Before
    public void grantTheMediaTree() {
        Application context = RuntimeEnvironment.getApplication();
        // FolderDocumentsProvider reads this static folder, so it is set before the provider is
        // created below; each test's setup overwrites it.
        FolderDocumentsProvider.folder = storage.getRoot();
        // The folders under the root mirror the media tree that is granted below, so that tree
        // reaches the .Statuses folder.
        statuses = new File(storage.getRoot(), "media/com.whatsapp/WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        Robolectric.buildContentProvider(FolderDocumentsProvider.class).create("test.documents");
        // Records a persisted read grant on the media tree, as the user's pick of that folder
        // would; only read permission is taken.
        context.getContentResolver().takePersistableUriPermission(
                Uri.parse("content://test.documents/tree/media"), Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * Writes a three-byte file into the statuses folder and sets its modification time in
     * milliseconds; the contents do not matter, only the name and the time, which sets the grid
     * order.
     */
    private void status(String name, long lastModified) throws IOException {
        File file = new File(statuses, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        file.setLastModified(lastModified);
    }

    /** Starts the screen, whose resume scans on a worker thread, and waits for the scan's answer. */
    private PhoneStatusActivity openAfterScan() {
        PhoneStatusActivity activity = Robolectric.buildActivity(PhoneStatusActivity.class).setup().get();
        // Polls up to 200 times, 20 ms apart, about four seconds in all, because the scan runs on
        // a worker thread; each idle runs the main-thread work posted so far, and the loop ends as
        // soon as the shimmer is no longer visible.
        for (int i = 0; i < 200 && activity.shimmerLayout.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; later sleeps then throw at once, so the remaining
                // rounds run without delay.
                Thread.currentThread().interrupt();
            }
        }
        // Fails here if the scan has not answered within the polling budget, so no test reads a
        // half-filled screen.
        assertEquals(View.GONE, activity.shimmerLayout.getVisibility());
        return activity;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void foundStatusesFillTheGridAndATapOpensTheViewer() throws IOException {
        // The clip is newer (3000 against 2000), so it takes position 0 and the photo takes
        // position 1.
        status("photo.jpg", 2000);
        status("clip.mp4", 3000);

        PhoneStatusActivity activity = openAfterScan();
        // Passes the list and a height of 1920 to TextStatusCategoryTest.layout before reading
        // holders, which findViewHolderForAdapterPosition only returns for laid-out rows.
        TextStatusCategoryTest.layout(activity.recyclerView, 1920);

        StatusAdapter.StatusViewHolder newest = (StatusAdapter.StatusViewHolder)
                activity.recyclerView.findViewHolderForAdapterPosition(0);
        // The play icon on position 0 confirms that the newest entry is the video.
        assertEquals(View.VISIBLE, newest.binding.playIcon.getVisibility());
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneStatusFullScreenActivity.class.getName(), next.getComponent().getClassName());
        // The viewer gets the tapped position, 1, and the whole list in grid order as the
        // serializable Array extra, so index 1 is the photo.
        assertEquals(1, next.getIntExtra("position", -1));
        ArrayList<StatusItem> all = (ArrayList<StatusItem>) next.getSerializableExtra("Array");
        assertEquals("photo.jpg", all.get(1).getName());
    }

    @Test
    public void noStatusShowsTheEmptyView() {
        PhoneStatusActivity activity = openAfterScan();

        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
        // With nothing found, pull-to-refresh is disabled as well as the empty view being shown.
        assertFalse(activity.refreshLayout.isEnabled());
    }
}
