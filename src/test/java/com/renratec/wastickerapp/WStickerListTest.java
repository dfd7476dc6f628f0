/*
 * Exercises the single-pack screen through Robolectric against a real StickerDatabaseHelper. Setup
 * stores a pack named Cats with two saved stickers and one pending sticker, each backed by a PNG
 * file, and start() opens the screen on that id. A pack is marked as added in an app through
 * WhatsAppHost.added entries of the form package/packId. The tests check how that state and the
 * set of installed apps change the add button, the open row and the app chooser. The add test also
 * queries the screen's content provider through the authority carried by the enable intent. The
 * last test drives the rating prompt through AdManager's stored counters.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AdManager;
import unnamed.Sticker;
import unnamed.StickerDatabaseHelper;
import unnamed.StickerPack;

/** One pack: its stickers, adding it to WhatsApp (and WhatsApp reading it), edit and delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class WStickerListTest {
    /**
     * The action that the sent enable intent must carry.
     */
    private static final String ENABLE = "com.whatsapp.intent.action.ENABLE_STICKER_PACK";

    private StickerDatabaseHelper database;
    private int packId;

    @Before
    public void addPack() throws Exception {
        AppStart.installAsOnDevice();
        // added is a static collection that keeps its entries across tests, so it is emptied
        // before each one.
        WhatsAppHost.added.clear();
        database = new StickerDatabaseHelper(RuntimeEnvironment.getApplication());
        StickerPack pack = new StickerPack();
        pack.setName("Cats");
        packId = (int) database.insertPack(pack);
        // Two stickers with status 1 and one with status 2. Only the first two are expected in the
        // list and in the provider's sticker rows.
        addSticker("one.webp", 1);
        addSticker("two.webp", 1);
        addSticker("pending.webp", 2);
    }

    private void addSticker(String fileName, int status) throws IOException {
        // Files go into a Display folder under the app's external Downloads directory; mkdirs has
        // no effect when the folder already exists.
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Display");
        folder.mkdirs();
        // Each sticker gets a 512 by 512 red PNG written before its database row, so a file exists
        // for every stored name.
        Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Sticker sticker = new Sticker();
        sticker.setFileName(fileName);
        sticker.setStatus(status);
        database.insertSticker(packId, sticker);
    }

    private WStickerList start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WStickerList.class).putExtra("stickerPackId", packId);
        // setup() runs create, start and resume, so the screen has loaded the pack before the test
        // reads it.
        return Robolectric.buildActivity(WStickerList.class, intent).setup().get();
    }

    @Test
    public void thePackShowsItsNameAndItsSavedStickersWithTheAddButton() {
        WStickerList activity = start();

        assertEquals("Cats", activity.packNameView.getText().toString());
        // Two items: the pending sticker is not listed.
        assertEquals(2, activity.stickerRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.addToWhatsAppButton.getVisibility());
        assertEquals(View.GONE, activity.openWhatsAppLayout.getVisibility());
        assertEquals(activity.getString(R.string.sticker_details), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void withoutAPackIdTheScreenCloses() {
        // Only created, with no extras: the screen finishes itself when no pack id is given.
        Activity activity = Robolectric.buildActivity(WStickerList.class).create().get();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void addAsksWhatsAppToEnableThePackWhichItThenReadsFromOurProvider() {
        WhatsAppHost.install("com.whatsapp");
        WStickerList activity = start();

        activity.addToWhatsAppButton.performClick();

        // With one app installed no chooser appears, and the enable intent is sent for a result
        // with request code 200.
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        Intent enable = sent.intent;
        assertEquals(ENABLE, enable.getAction());
        assertEquals("com.whatsapp", enable.getPackage());
        assertEquals(200, sent.requestCode);
        // The pack id travels as a string extra, which is why it is compared to packId
        // concatenated onto an empty string.
        assertEquals("" + packId, enable.getStringExtra("sticker_pack_id"));
        assertEquals("Cats", enable.getStringExtra("sticker_pack_name"));
        // The authority is taken from the intent, so the provider is reached the way the receiving
        // app would reach it: metadata/<id> for the pack and stickers/<id> for its stickers.
        String base = "content://" + enable.getStringExtra("sticker_pack_authority") + "/";
        try (Cursor pack = activity.getContentResolver().query(Uri.parse(base + "metadata/" + enable.getStringExtra("sticker_pack_id")), null, null, null, null)) {
            assertTrue(pack.moveToFirst());
            assertEquals("Cats", pack.getString(pack.getColumnIndexOrThrow("sticker_pack_name")));
        }
        try (Cursor stickers = activity.getContentResolver().query(Uri.parse(base + "stickers/" + packId), null, null, null, null)) {
            // Two rows: the provider leaves out the pending sticker, as the list does.
            assertEquals(2, stickers.getCount());
        }

        // The pack is marked as added before RESULT_OK is delivered. After the result, the add
        // button is expected gone and the open row shown.
        WhatsAppHost.added.add("com.whatsapp/" + packId);
        shadowOf(activity).receiveResult(enable, Activity.RESULT_OK, null);
        assertEquals(View.GONE, activity.addToWhatsAppButton.getVisibility());
        assertEquals(View.VISIBLE, activity.openWhatsAppLayout.getVisibility());
    }

    @Test
    public void withBothAppsTheUserChoosesWhichOneGetsThePack() {
        WhatsAppHost.install("com.whatsapp");
        WhatsAppHost.install("com.whatsapp.w4b");
        WStickerList activity = start();

        activity.addToWhatsAppButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With both apps installed a chooser dialog opens first. Picking the business option sends
        // the enable intent to that package and closes the chooser.
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.whatsAppBusinessOption).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent enable = shadowOf(activity).getNextStartedActivity();
        assertEquals(ENABLE, enable.getAction());
        assertEquals("com.whatsapp.w4b", enable.getPackage());
        assertFalse(chooser.isShowing());
    }

    @Test
    public void sendingAnAddedPackAgainIsAnUpdate() {
        WhatsAppHost.install("com.whatsapp");
        WStickerList activity = start();
        // The pack is marked as added only after the screen started, so the update toast shows
        // that the click checks the added state itself.
        WhatsAppHost.added.add("com.whatsapp/" + packId);

        activity.addToWhatsAppButton.performClick();

        assertEquals(activity.getString(R.string.sticker_pack_updated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusalWithoutReasonShowsAnErrorAndAValidationErrorIsOnlyLogged() {
        WhatsAppHost.install("com.whatsapp");
        WStickerList activity = start();
        activity.addToWhatsAppButton.performClick();
        Intent enable = shadowOf(activity).getNextStartedActivity();

        // A canceled result that carries a validation_error extra shows no toast. The null check
        // relies on no toast having been shown earlier in this test.
        shadowOf(activity).receiveResult(enable, Activity.RESULT_CANCELED, new Intent().putExtra("validation_error", "tray too big"));
        assertNull(ShadowToast.getTextOfLatestToast());
        // A canceled result with no data shows the error toast, and the add button stays visible
        // for another try.
        shadowOf(activity).receiveResult(enable, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.erro_whatsapp), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.addToWhatsAppButton.getVisibility());
    }

    @Test
    public void anAddedPackOpensWhatsAppFromTheRowAndTheToolbar() {
        WhatsAppHost.install("com.whatsapp");
        WhatsAppHost.added.add("com.whatsapp/" + packId);
        WStickerList activity = start();

        activity.openWhatsAppLayout.performClick();
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", launch.getComponent().getPackageName());
        // The open row launches the app by component and sets FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        activity.openAppImage.performClick();
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void withBothAppsTheUserChoosesWhichOneOpens() {
        WhatsAppHost.install("com.whatsapp");
        WhatsAppHost.install("com.whatsapp.w4b");
        // Only the business app holds the pack, yet the open chooser lists both apps; item 1 is
        // the business app.
        WhatsAppHost.added.add("com.whatsapp.w4b/" + packId);
        WStickerList activity = start();

        activity.openWhatsAppLayout.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        // performItemClick runs the list's click handler, and idling lets the dialog's resulting
        // work finish.
        shadowOf(dialog.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("com.whatsapp.w4b", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void editDropsUnsavedAddsAndOpensTheEditor() {
        WStickerList activity = start();

        activity.editImage.performClick();

        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(WStickerListEdit.class.getName(), edit.getComponent().getClassName());
        assertEquals(packId, edit.getIntExtra("stickerPackId", -1));
        // After the edit click the pending sticker is gone, which leaves the two saved ones.
        assertEquals(2, database.getActiveStickersInPack(packId).size());
    }

    @Test
    public void aConfirmedDeleteRemovesThePackAndClosesTheScreen() {
        WStickerList activity = start();

        activity.deleteImage.performClick();
        // This confirmation is a framework android.app.AlertDialog, unlike the androidx dialogs
        // elsewhere; casting it to the other type would throw.
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative answer keeps both the pack and the screen.
        assertFalse(activity.isFinishing());
        activity.deleteImage.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // The confirmed delete removes the pack row and every sticker row of the pack.
        assertFalse(database.hasPack(packId));
        assertTrue(database.getStickersInPack(packId).isEmpty());
    }

    @Test
    public void everyThirdSaveAsksForARatingUnlessPremiumOrRated() {
        AdManager counters = new AdManager(RuntimeEnvironment.getApplication());
        // With 4 clicks no rating dialog appears. At 6 it appears only when the user is not
        // premium, and after recordAction(1) it stays hidden.
        counters.setClickCount(4);
        // Each start() builds a new activity that reads the same stored counters.
        start();
        assertNull(ShadowDialog.getLatestDialog());

        counters.setClickCount(6);
        counters.setPremium(RuntimeEnvironment.getApplication(), true);
        start();
        assertNull(ShadowDialog.getLatestDialog());

        counters.setPremium(RuntimeEnvironment.getApplication(), false);
        start();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar) != null);

        // getLatestDialog would otherwise still return the rating dialog from the previous start,
        // so it is reset before the last case.
        ShadowDialog.reset();
        counters.recordAction(1);
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
