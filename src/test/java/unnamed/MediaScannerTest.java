/*
 * Runs MediaScanner and FileSaver against a temporary folder served by a test documents provider,
 * with a persisted read grant on its media tree. Each test writes files with chosen modification
 * times under a fixed media path and starts a scan. It pumps the main looper until the listener
 * reports the end of the scan, then reads the scanner's sticker and status lists. Together the
 * tests cover filtering by extension, newest-first order, empty or absent folders and copying a
 * status into Pictures.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MediaScannerTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private Application context;
    private File whatsAppMedia;

    @Before
    public void grantTheMediaTree() {
        context = RuntimeEnvironment.getApplication();
        // The provider reads this static field, so it is set before the provider is built below.
        FolderDocumentsProvider.folder = storage.getRoot();
        whatsAppMedia = new File(storage.getRoot(), "media/com.whatsapp/WhatsApp/Media");
        // Registers the provider under the authority used by the tree URI in the next statement.
        Robolectric.buildContentProvider(FolderDocumentsProvider.class).create("test.documents");
        // Persists read access to the provider's media tree URI.
        context.getContentResolver().takePersistableUriPermission(
                Uri.parse("content://test.documents/tree/media"), Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    private File file(String folder, String name, long lastModified) throws IOException {
        File file = new File(whatsAppMedia, folder + "/" + name);
        // Creates any missing folders so a file can go where no folder existed yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        // The test's newest-first expectations rest on the modification time set here.
        file.setLastModified(lastModified);
        return file;
    }

    private MediaScanner scan(boolean stickers, boolean statuses) {
        // An array lets the anonymous listener flag that the scan finished.
        final boolean[] finished = {false};
        MediaScanner scanner = new MediaScanner(context, stickers, statuses, new ScanListener() {
            @Override
            public void onScanStarted() {
            }

            @Override
            public void onScanFinished(ArrayList<Object> foundStickers, ArrayList<StatusItem> foundStatuses) {
                finished[0] = true;
            }
        });
        // Up to 200 rounds of idling the main looper and sleeping 20 ms (about 4 seconds) give the
        // scan time to deliver onScanFinished.
        for (int i = 0; i < 200 && !finished[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it.
                Thread.currentThread().interrupt();
            }
        }
        // Fails if the listener was not called within that limit.
        assertTrue(finished[0]);
        return scanner;
    }

    @Test
    public void findsStickersAndStatusesNewestFirst() throws IOException {
        file("WhatsApp Stickers", "old.webp", 1000);
        file("WhatsApp Stickers", "new.webp", 5000);
        // Only the two .webp files count as stickers; notes.txt is left out even though it is the
        // newest file.
        file("WhatsApp Stickers", "notes.txt", 9000);
        file(".Statuses", "status.jpg", 2000);
        file(".Statuses", "clip.mp4", 3000);

        MediaScanner scanner = scan(true, true);

        assertEquals(2, scanner.stickers.size());
        assertEquals("new.webp", new File(((PhoneSticker) scanner.stickers.get(0)).getFilePath()).getName());
        assertEquals(2, scanner.statuses.size());
        // clip.mp4 (3000) comes ahead of status.jpg (2000), so videos are listed along with
        // images, newest first.
        assertEquals("clip.mp4", scanner.statuses.get(0).getName());
    }

    @Test
    public void anEmptyOrMissingFolderFindsNothing() {
        // The status folder exists but is empty, and the sticker folder is never created.
        new File(whatsAppMedia, ".Statuses").mkdirs();

        MediaScanner scanner = scan(true, true);

        assertTrue(scanner.stickers.isEmpty());
        assertTrue(scanner.statuses.isEmpty());
    }

    @Test
    public void aStatusIsSavedToThePicturesFolder() throws IOException {
        File status = file(".Statuses", "status.jpg", 2000);
        StatusItem item = new StatusItem(status.getPath(), status.getName(), "0", Uri.fromFile(status).toString());

        FileSaver.saveStickerToStatus(context, item);

        // The saved copy keeps its file name under a fixed subfolder of the public Pictures
        // directory.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Sticker Maker/Status/status.jpg");
        assertTrue(saved.exists());
        // Success is also reported with a toast showing the save_seccess_ok string.
        assertEquals(context.getString(com.renratec.wastickerapp.R.string.save_seccess_ok), ShadowToast.getTextOfLatestToast());
    }
}
