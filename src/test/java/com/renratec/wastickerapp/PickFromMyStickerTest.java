/*
 * Exercises the saved-sticker list in its two modes, chosen by the type extra. In home mode a
 * picked file is handed back as a result; in download mode each row deletes, shares or saves its
 * sticker. Setup inserts a pack named Cats and creates the Display folder under the app's external
 * Download files. There, addSticker writes a 64-pixel blue PNG under a .webp name and records a
 * matching database row. Tests tap buttons in the first row and check the result, intents, files
 * and toasts.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;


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

import unnamed.Sticker;
import unnamed.StickerDatabaseHelper;
import unnamed.StickerPack;

/** "My stickers": the saved stickers, picked into the editor or deleted, shared and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PickFromMyStickerTest {
    /**
     * The same database the screen reads, so rows inserted here show once the screen starts and
     * deletions made by the screen can be checked here.
     */
    private StickerDatabaseHelper database;
    private int packId;
    private File folder;

    @Before
    public void addPack() throws Exception {
        AppStart.installAsOnDevice();
        database = new StickerDatabaseHelper(RuntimeEnvironment.getApplication());
        StickerPack pack = new StickerPack();
        pack.setName("Cats");
        // insertPack returns a long id; it is narrowed to int for insertSticker.
        packId = (int) database.insertPack(pack);
        // The screen lists only stickers whose file exists in this folder; mkdirs creates it when
        // it is absent.
        folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Display");
        folder.mkdirs();
    }

    /**
     * With withFile false only the database row is written, giving a sticker whose file is
     * missing; with true the PNG bytes are saved under whatever name is given, here .webp.
     */
    private File addSticker(String fileName, boolean withFile) throws IOException {
        File file = new File(folder, fileName);
        if (withFile) {
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        }
        Sticker sticker = new Sticker();
        sticker.setFileName(fileName);
        sticker.setPath("Sticker Maker");
        sticker.setStatus(1);
        database.insertSticker(packId, sticker);
        return file;
    }

    /**
     * Builds the screen through its full start-up so the list has its first row as a child view
     * before the test touches it; type selects the mode.
     */
    private static PickFromMySticker start(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickFromMySticker.class).putExtra("type", type);
        return Robolectric.buildActivity(PickFromMySticker.class, intent).setup().get();
    }

    private static View firstRow(PickFromMySticker activity, int id) {
        // Takes the list's first child view, which is the first row while the list sits at the
        // top; id picks the button inside it.
        return activity.recyclerView.getChildAt(0).findViewById(id);
    }

    @Test
    public void fromTheEditorATapHandsThePickedFileBack() throws IOException {
        File sticker = addSticker("cat.webp", true);
        PickFromMySticker activity = start("home");

        firstRow(activity, R.id.selectButton).performClick();

        // In home mode a pick returns result code 6, with the absolute file path in the IMAGES
        // extra and type set to done, and the screen finishes.
        assertEquals(6, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(sticker.getAbsolutePath(), result.getStringExtra("IMAGES"));
        assertEquals("done", result.getStringExtra("type"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backHandsNothingBackAndOtherKeysPass() throws IOException {
        addSticker("cat.webp", true);
        PickFromMySticker activity = start("home");
        // A key other than back is not consumed, so onKeyDown returns false and the key passes on.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertEquals(6, shadowOf(activity).getResultCode());
        // Back also returns code 6, but IMAGES holds an empty string rather than a path.
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("IMAGES"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyStickersWhoseFileIsThereAreListedAndATapDoesNotPickThem() throws IOException {
        // gone.webp gets a row but no file, and it is inserted first, so it would be the first row
        // if it were listed.
        addSticker("gone.webp", false);
        addSticker("cat.webp", true);
        PickFromMySticker activity = start("download");

        // Only cat.webp counts; the row without a file is left out of the adapter, and the list is
        // not empty.
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        firstRow(activity, R.id.selectButton).performClick();
        // In download mode the select button does not finish the screen, so nothing is handed
        // back.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aConfirmedDeleteRemovesTheRowAndTheFile() throws IOException {
        File sticker = addSticker("cat.webp", true);
        PickFromMySticker activity = start("download");

        firstRow(activity, R.id.deleteButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the confirm posted to the main looper before the file, database and empty
        // view are checked.
        ShadowLooper.idleMainLooper();

        assertFalse(sticker.exists());
        // The row leaves the database as well as the file leaving the disk; with its only sticker
        // gone, the list shows the empty view.
        assertTrue(database.getDownloadedStickers().isEmpty());
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
    }

    @Test
    public void shareSendsTheStickerThroughTheFileProvider() throws IOException {
        addSticker("cat.webp", true);
        PickFromMySticker activity = start("download");

        firstRow(activity, R.id.shareButton).performClick();

        // The share goes through a chooser, so the actual send intent sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.renratec.wastickerapp.provider", stream.getAuthority());
        assertEquals("image/*", share.getType());
    }

    @Test
    public void saveWritesAPngToPictures() throws IOException {
        addSticker("cat.webp", true);
        PickFromMySticker activity = start("download");

        firstRow(activity, R.id.saveButton).performClick();

        // The saved copy takes a .png name, so cat.webp becomes cat.png under Sticker Maker in the
        // public Pictures directory.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Sticker Maker/cat.png");
        assertTrue(saved.exists());
        assertEquals(activity.getString(R.string.download_image), ShadowToast.getTextOfLatestToast());
    }
}
