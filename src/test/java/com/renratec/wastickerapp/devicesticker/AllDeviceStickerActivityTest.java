/*
 * Runs the device-sticker screen against a fake document tree. setUp points
 * FolderDocumentsProvider at storage/Android, creates the sticker folder beneath it, registers a
 * provider that can also open files, and persists a read grant on the media tree. Tests write
 * sticker files with chosen modification times, then open the activity and wait for its background
 * scan to hide the shimmer. Finally they check the list, the placeholder, the preview intent and
 * the scroll-to-top button.
 */
package com.renratec.wastickerapp.devicesticker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.view.View;

import com.renratec.wastickerapp.AddToWAppActivity;
import com.renratec.wastickerapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import unnamed.FolderDocumentsProvider;

/** WhatsApp's stickers on the phone, read through the media folder the user granted. */
@RunWith(RobolectricTestRunner.class)
public class AllDeviceStickerActivityTest {
    /**
     * The sticker folder created in setUp; sticker() writes its files here.
     */
    private File stickers;

    /** The storage documents of the granted tree, which also hand out a file's bytes. */
    public static class StorageDocuments extends FolderDocumentsProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The document id is treated as a path relative to the shared folder, so a document id
            // of media/x opens storage/Android/media/x read-only.
            return ParcelFileDescriptor.open(new File(folder, DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    /** Grants <storage>/Android/media as the user does on Android 11 and later. */
    @Before
    public void grantTheMediaTree() {
        File android = new File(Environment.getExternalStorageDirectory(), "Android");
        // This is a static field of the provider class, so it is set before the provider is built
        // and serves every later request.
        FolderDocumentsProvider.folder = android;
        stickers = new File(android, "media/com.whatsapp/WhatsApp/Media/WhatsApp Stickers");
        stickers.mkdirs();
        Robolectric.buildContentProvider(StorageDocuments.class).create("test.documents");
        // Persists a read grant on the media tree, as the user's folder choice would leave behind.
        RuntimeEnvironment.getApplication().getContentResolver().takePersistableUriPermission(
                Uri.parse("content://test.documents/tree/media"), Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    private File sticker(String name, long lastModified) throws IOException {
        File file = new File(stickers, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Each file's bytes are its own name, so comparing bytes later shows exactly which
            // sticker was copied.
            out.write(name.getBytes("US-ASCII"));
        }
        // Modification times decide the list order, newest first. With times 1000 and 5000,
        // position 0 is new.webp.
        file.setLastModified(lastModified);
        return file;
    }

    private static AllDeviceStickerActivity openAfterScan() {
        AllDeviceStickerActivity activity = Robolectric.buildActivity(AllDeviceStickerActivity.class).setup().get();
        // Polls up to 200 times about 20 ms apart, roughly 4 seconds, draining the main looper so
        // results posted by the scan run. The loop stops once the shimmer is no longer visible.
        for (int i = 0; i < 200 && activity.shimmerLayout.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Fails here if the scan did not finish within the polling limit.
        assertEquals(View.GONE, activity.shimmerLayout.getVisibility());
        // One more idle runs the list and layout updates that were posted together with the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aTappedStickerGoesToThePreviewAsItsTempFile() throws IOException {
        sticker("old.webp", 1000);
        File newest = sticker("new.webp", 5000);
        AllDeviceStickerActivity activity = openAfterScan();
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.placeholderLayout.getVisibility());

        // Position 0 holds the newest sticker; the click goes to its item layout.
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout).performClick();

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddToWAppActivity.class.getName(), preview.getComponent().getClassName());
        // For a sticker taken from the device, both extras are empty strings rather than absent.
        assertEquals("", preview.getStringExtra("type"));
        assertEquals("", preview.getStringExtra("stickerID"));
        // The chosen sticker is copied to temp.webp in the app's downloads folder before the
        // preview opens. Matching bytes show that the newest file was the one copied.
        File temp = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp.webp");
        assertArrayEquals(Files.readAllBytes(newest.toPath()), Files.readAllBytes(temp.toPath()));
    }

    @Test
    public void withoutStickersThePlaceholderSaysSo() {
        AllDeviceStickerActivity activity = openAfterScan();

        assertEquals(View.VISIBLE, activity.placeholderLayout.getVisibility());
        assertEquals(activity.getString(R.string.no_any_stickers_phone), activity.emptyText.getText().toString());
        assertEquals(activity.getString(R.string.device_sticker_title), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void farDownTheButtonBringsTheListBackToTheTop() throws IOException {
        for (int i = 0; i < 40; i++) {
            sticker(i + ".webp", 1000 + i);
        }
        AllDeviceStickerActivity activity = openAfterScan();
        // At the top of the list the button stays hidden.
        assertEquals(View.GONE, activity.addFab.getVisibility());

        // With 40 items, a 5000-pixel scroll moves far enough from the top to show the button.
        activity.recyclerView.scrollBy(0, 5000);
        assertEquals(View.VISIBLE, activity.addFab.getVisibility());
        activity.addFab.performClick();
        // Three seconds of looper time let the scroll back to the top, and the hiding that follows
        // it, complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(View.GONE, activity.addFab.getVisibility());
        assertEquals(0, ((androidx.recyclerview.widget.GridLayoutManager) activity.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
    }
}
