/*
 * Checks the full-screen status viewer when it is opened the way the status grid opens it: a list
 * of StatusItem extras plus a start position. Setup writes three small files into a temporary
 * folder and wraps each with its path, name, a "0" field and its file URI. It then starts the
 * viewer at position 2. The tests press share, the send button and save, and check the intent
 * started or the file copied into Pictures.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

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

import unnamed.StatusItem;

@RunWith(RobolectricTestRunner.class)
public class PhoneStatusFullScreenActivityTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private PhoneStatusFullScreenActivity activity;
    /**
     * Left pointing at the last file written in setup, c.jpg, which is the item at position 2 that
     * every test acts on.
     */
    private File third;

    /** Opens the viewer on three statuses at the third, as the status grid does. */
    @Before
    public void openAtTheThirdStatus() throws Exception {
        AppStart.installAsOnDevice();
        ArrayList<StatusItem> statuses = new ArrayList<>();
        for (String name : new String[] {"a.jpg", "b.jpg", "c.jpg"}) {
            // Each round reassigns third, so after the loop it holds c.jpg.
            third = storage.newFile(name);
            try (FileOutputStream out = new FileOutputStream(third)) {
                out.write(new byte[] {1, 2, 3});
            }
            statuses.add(new StatusItem(third.getPath(), name, "0", Uri.fromFile(third).toString()));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneStatusFullScreenActivity.class)
                .putExtra("Array", statuses).putExtra("position", 2);
        activity = Robolectric.buildActivity(PhoneStatusFullScreenActivity.class, intent).setup().get();
    }

    @Test
    public void opensAtTheTappedStatusAndSharesIt() {
        // The pager opens on the tapped item rather than on the first one.
        assertEquals(2, activity.viewPager.getCurrentItem());

        activity.shareButton.performClick();

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream is the current item's own file URI, which shows the button acts on the
        // page the viewer opened at.
        assertEquals(Uri.fromFile(third), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void whatsAppButtonSendsTheStatusToWhatsApp() {
        activity.actionButton.performClick();

        Intent send = shadowOf(activity).getNextStartedActivity();
        // The send intent is bound to the com.whatsapp package and carries the same file URI as
        // the share.
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(Uri.fromFile(third), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void saveButtonCopiesTheStatusToPictures() {
        activity.saveButton.performClick();

        // The copy keeps its original name, c.jpg, under Sticker Maker/Status in the public
        // Pictures directory.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Sticker Maker/Status/c.jpg").exists());
        // The success toast is the save_seccess_ok string as it stands in the resources.
        assertEquals(activity.getString(R.string.save_seccess_ok), ShadowToast.getTextOfLatestToast());
    }
}
