/*
 * Tests the list of saved stickers and what its row buttons do, for the pack editor's "Stickers"
 * source. Each test starts from the same state: a pack "Cats" holding one sticker row with a real
 * image file on disk. The statics in AppConstants decide the mode: with pickMode "PICKUP" and a
 * target pack id, a tap on a row's select button copies the sticker into that pack. Without them,
 * the tap only closes the list with a message. Other tests check the delete confirmation and the
 * floating button.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.AppConstants;
import unnamed.Sticker;
import unnamed.StickerDatabaseHelper;
import unnamed.StickerPack;

/** The saved stickers as a source for the pack editor (its "Stickers" choice). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AllStickersListActivityTest {
    /**
     * Helper over the app database; each test reads its results back through it.
     */
    private StickerDatabaseHelper database;
    /**
     * Id of the "Cats" pack that owns the source sticker row.
     */
    private int packId;
    /**
     * The source image file; tests check whether it still exists after a copy or a delete.
     */
    private File sticker;

    @Before
    public void addSticker() throws IOException {
        // The manifest's provider gives Picasso its context on a device.
        Robolectric.buildContentProvider(PicassoProvider.class).create();
        // AppConstants fields are static and outlive a single test, so a pick mode set by one test
        // would otherwise leak into the next.
        AppConstants.pickMode = "";
        AppConstants.pickPackId = 0;
        database = new StickerDatabaseHelper(RuntimeEnvironment.getApplication());
        StickerPack pack = new StickerPack();
        pack.setName("Cats");
        // insertPack returns the new row id as a long; the tests keep it as an int.
        packId = (int) database.insertPack(pack);
        // The image goes in the Downloads/Display folder under the app's external files directory.
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Display");
        folder.mkdirs();
        sticker = new File(folder, "cat.webp");
        // A 64 x 64 all-green image, written as PNG data even though the file is named cat.webp.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        FileOutputStream out = new FileOutputStream(sticker);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Sticker row = new Sticker();
        row.setFileName("cat.webp");
        row.setPath("Sticker Maker");
        // The source row has status 1; the copy made in pick mode is expected to have status 2,
        // which the test name calls pending.
        row.setStatus(1);
        // The inserted row is the single entry that getDownloadedStickers counts in the later
        // tests.
        database.insertSticker(packId, row);
    }

    private static AllStickersListActivity start() {
        // setup() runs the full launch, so the RecyclerView already has its rows laid out when the
        // test looks them up.
        return Robolectric.buildActivity(AllStickersListActivity.class).setup().get();
    }

    private static View firstRow(AllStickersListActivity activity, int id) {
        // Looks up a view by id inside the list's first row, which holds the only sticker.
        return activity.recyclerView.getChildAt(0).findViewById(id);
    }

    @Test
    public void aPickedStickerIsCopiedIntoTheEditedPackAsPending() {
        StickerPack target = new StickerPack();
        target.setName("Dogs");
        // A second pack, "Dogs", is the pack being edited and receives the copy.
        int targetId = (int) database.insertPack(target);
        AppConstants.pickMode = "PICKUP";
        AppConstants.pickPackId = targetId;
        AllStickersListActivity activity = start();

        firstRow(activity, R.id.selectButton).performClick();

        assertTrue(activity.isFinishing());
        ArrayList<Sticker> added = database.getActiveStickersInPack(targetId);
        assertEquals(1, added.size());
        // The copy starts with status 2, while the source row has status 1.
        assertEquals(2, added.get(0).getStatus());
        // The copy gets a new file name, not the source's "cat.webp", and that file must exist in
        // AppConstants.stickerDirectory.
        assertNotEquals("cat.webp", added.get(0).getFileName());
        assertTrue(new File(AppConstants.stickerDirectory, added.get(0).getFileName()).exists());
        // Copying leaves the source file in place.
        assertTrue(sticker.exists());
    }

    @Test
    public void withoutAPackBeingEditedATapOnlyClosesTheList() {
        AllStickersListActivity activity = start();

        firstRow(activity, R.id.selectButton).performClick();

        assertTrue(activity.isFinishing());
        // Outside pick mode the tap shows the file-selection error and finishes the list, and the
        // one downloaded row is left as it was.
        assertEquals(activity.getString(R.string.error_file_selection), ShadowToast.getTextOfLatestToast());
        assertEquals(1, database.getDownloadedStickers().size());
    }

    @Test
    public void aConfirmedDeleteRemovesTheRowAndTheFile() {
        AllStickersListActivity activity = start();

        firstRow(activity, R.id.deleteButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the confirm click posted to the main looper before the file and the
        // database are checked.
        ShadowLooper.idleMainLooper();

        assertFalse(sticker.exists());
        assertTrue(database.getDownloadedStickers().isEmpty());
        // Once the only row is gone, the empty view is shown.
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
    }

    @Test
    public void theFabShowsItsPlaceholderMessage() {
        AllStickersListActivity activity = start();

        activity.binding.fab.performClick();
        // Lets the message shown by the button appear before the window is searched.
        ShadowLooper.idleMainLooper();

        assertTrue(containsText(activity.getWindow().getDecorView(), "Replace with your own action"));
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly. contentEquals also compares styled CharSequence text.
     */
    private static boolean containsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
