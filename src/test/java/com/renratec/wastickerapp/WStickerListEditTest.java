/*
 * Drives the pack editor through Robolectric against a real StickerDatabaseHelper. Each test seeds
 * a pack named Cats with three stickers of status 1, 2 and 3, opens the editor on its id, and
 * checks both the screen and the rows left in the database. The helpers share one pattern: act,
 * then idle the main looper so that posted work such as RecyclerView layout and dialog callbacks
 * has run before the next lookup. The pick fields of AppConstants are static and are read and
 * written by both the editor and the source screens. Setup resets them, and several tests assert
 * how they change. The last two tests follow a pick across the editor's pause, another activity,
 * and then its resume or destroy.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import unnamed.AppConstants;
import unnamed.Sticker;
import unnamed.StickerDatabaseHelper;
import unnamed.StickerPack;

/** The pack editor: rename, add from the six sources, delete, save or discard. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WStickerListEditTest {
    private StickerDatabaseHelper database;
    private int packId;

    @Before
    public void addPack() throws Exception {
        AppStart.installAsOnDevice();
        // These AppConstants fields are static and keep their values between tests, so each test
        // starts from a cleared pick. modeStatus "no" is the state in which search is refused,
        // which the search test relies on.
        AppConstants.pickMode = "";
        AppConstants.pickPackId = 0;
        AppConstants.pickupDone = false;
        AppConstants.modeStatus = "no";
        database = new StickerDatabaseHelper(RuntimeEnvironment.getApplication());
        StickerPack pack = new StickerPack();
        pack.setName("Cats");
        // insertPack returns the row id as a long; it is narrowed to int for the intent extra and
        // the assertions.
        packId = (int) database.insertPack(pack);
        // Statuses 1, 2 and 3 match the saved, pending and deleted file names. The tests expect
        // the editor to show only the first two.
        addSticker("saved.webp", 1);
        addSticker("pending.webp", 2);
        addSticker("deleted.webp", 3);
    }

    private void addSticker(String fileName, int status) {
        Sticker sticker = new Sticker();
        sticker.setFileName(fileName);
        sticker.setStatus(status);
        database.insertSticker(packId, sticker);
    }

    /**
     * setup() takes the activity through create, start and resume. Idling afterwards runs the work
     * those steps posted, so the list is laid out before a test reads it.
     */
    private ActivityController<WStickerListEdit> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WStickerListEdit.class).putExtra("stickerPackId", packId);
        ActivityController<WStickerListEdit> controller = Robolectric.buildActivity(WStickerListEdit.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static View tile(WStickerListEdit activity, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // pending layout passes are run first. A position that is still not laid out would make
        // the itemView lookup throw a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.stickerRecycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Presses a button on the latest dialog only, which must be an androidx AlertDialog or the
     * cast throws. Idling afterwards lets the button's handler and the dismissal finish.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the add tile, then the source option of the dialog that opens. */
    private static void addFrom(WStickerListEdit activity, int option) {
        // The add tile is expected in the last slot of activity.stickers. With three shown
        // entries, stickers.size() - 1 is adapter position 2.
        tile(activity, activity.stickers.size() - 1, R.id.addLayout).performClick();
        Dialog sources = ShadowDialog.getLatestDialog();
        sources.findViewById(option).performClick();
        // Idling after the option click lets the source's handler run before the test reads the
        // started intent or the toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theEditorShowsTheNameAndTheStickersToSaveWithAnAddTile() {
        WStickerListEdit activity = open().get();

        assertEquals("Edit Sticker Pack", activity.getSupportActionBar().getTitle());
        assertEquals("Cats", activity.nameEditText.getText().toString());
        // Three items: the saved sticker, the pending sticker and the add tile; the status-3
        // sticker is left out.
        assertEquals(3, activity.stickerAdapter.getItemCount());
        assertEquals(View.VISIBLE, tile(activity, 1, R.id.stickerLayout).getVisibility());
        assertEquals(View.VISIBLE, tile(activity, 2, R.id.addLayout).getVisibility());
    }

    @Test
    public void aPackOfThirtyWithItsPendingAddsHasNoAddTileAndNoPackIdClosesTheEditor() {
        // Adds 28 saved stickers (i runs from 1 to 28). Together with the seeded saved and pending
        // ones, that makes 30 shown stickers.
        for (int i = 1; i < 29; i++) {
            addSticker(i + ".webp", 1);
        }
        WStickerListEdit activity = open().get();
        assertEquals(30, activity.stickerAdapter.getItemCount());
        // A non-empty file name in the last slot, index 29, shows that the slot holds a real
        // sticker and not the add tile.
        assertFalse(activity.stickers.get(29).getFileName().isEmpty());

        // Built with no extras and only created: without a stickerPackId the editor is already
        // finishing after onCreate.
        assertTrue(Robolectric.buildActivity(WStickerListEdit.class).create().get().isFinishing());
    }

    @Test
    public void saveKeepsTheAddsDropsTheDeletesAndRenames() {
        WStickerListEdit activity = open().get();
        activity.nameEditText.setText("Dogs");

        activity.saveButton.performClick();

        assertTrue(activity.isFinishing());
        // After save the pending sticker is kept and the status-3 one is dropped, which leaves two
        // active and two counted stickers.
        assertEquals("Dogs", database.getPack(packId).getName());
        ArrayList<Sticker> stickers = database.getActiveStickersInPack(packId);
        assertEquals(2, database.getStickerCount(packId));
        assertEquals(2, stickers.size());
    }

    @Test
    public void saveWithAnEmptyNameKeepsTheOldName() {
        WStickerListEdit activity = open().get();
        activity.nameEditText.setText("");

        activity.saveButton.performClick();

        // The empty name is ignored, but the sticker changes are still saved, as the count of 2
        // shows.
        assertEquals("Cats", database.getPack(packId).getName());
        assertEquals(2, database.getStickerCount(packId));
    }

    @Test
    public void leavingWithChangesAsksAndThenDiscardsThem() {
        WStickerListEdit activity = open().get();
        activity.nameEditText.setText("Dogs");

        activity.onBackPressed();
        // The negative answer keeps the editor open with its changes. The second back press asks
        // again, and the positive answer finishes and discards.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);

        assertTrue(activity.isFinishing());
        assertEquals("Cats", database.getPack(packId).getName());
        assertEquals(2, database.getActiveStickersInPack(packId).size());
        assertEquals(2, database.getStickerCount(packId));
    }

    @Test
    public void leavingWithoutChangesDoesNotAsk() {
        WStickerListEdit activity = open().get();

        // With nothing changed, back finishes at once and no dialog needs pressing.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void aConfirmedDeleteMarksTheStickerAndRemovesItsTile() {
        WStickerListEdit activity = open().get();

        // The first, cancelled attempt must leave all three items in place before the confirmed
        // one removes a tile.
        tile(activity, 0, R.id.deleteButton).performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, activity.stickerAdapter.getItemCount());
        tile(activity, 0, R.id.deleteButton).performClick();
        press(DialogInterface.BUTTON_POSITIVE);

        assertEquals(2, activity.stickerAdapter.getItemCount());
        assertTrue(activity.modified);
        // No save has happened here, yet the pack already counts no stickers, so the confirmed
        // delete reaches the database at once.
        assertEquals(0, database.getStickerCount(packId));
    }

    @Test
    public void eachSourceOpensItsScreenForThisPack() {
        WStickerListEdit activity = open().get();
        // The two arrays are parallel: option i must open screens[i].
        int[] options = {R.id.homeOption, R.id.drawOption, R.id.textOption, R.id.cutoutOption, R.id.stickersOption};
        Class<?>[] screens = {Home.class, StickerShapeBlurActivity.class, TextStickerActivity.class,
                ImageStickerActivity.class, AllStickersListActivity.class};

        for (int i = 0; i < options.length; i++) {
            // Robolectric only records started activities, so the editor stays in front and its
            // add tile can be tapped again on each pass.
            addFrom(activity, options[i]);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals("PICKUP", AppConstants.pickMode);
            assertEquals(packId, AppConstants.pickPackId);
            // Home is started as a main launch, and the draw and text screens get the type extra
            // "start"; the other sources are checked only by class.
            if (i == 0) {
                assertEquals(Intent.ACTION_MAIN, next.getAction());
            } else if (i == 1 || i == 2) {
                assertEquals("start", next.getStringExtra("type"));
            }
        }
        // Starting a pick counts as a change to the pack.
        assertTrue(activity.modified);
    }

    @Test
    public void searchNeedsTheNetworkAndTheBackendsPermission() {
        WStickerListEdit activity = open().get();
        Context context = RuntimeEnvironment.getApplication();

        addFrom(activity, R.id.searchOption);
        // modeStatus is still "no" from setup, so the first try is refused with the
        // disabled-feature toast.
        assertEquals(activity.getString(R.string.feature_disabel), ShadowToast.getTextOfLatestToast());
        AppConstants.modeStatus = "yes";
        addFrom(activity, R.id.searchOption);
        assertEquals(UserSearchStickerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The network is removed last, so the third try fails on connectivity while the permission
        // is granted.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        addFrom(activity, R.id.searchOption);
        assertEquals(activity.getString(R.string.no_internet_toast), ShadowToast.getTextOfLatestToast());
    }

    /** A sticker made from a source is saved into this pack as pending and shows on return. */
    @Test
    public void aStickerMadeForThePackReturnsToTheEditorAndThePickEnds() throws Exception {
        WhatsAppHost.install("com.whatsapp");
        ActivityController<WStickerListEdit> editor = open();
        addFrom(editor.get(), R.id.homeOption);
        // The editor is paused and stopped but not destroyed, as it would be while a source screen
        // is in front. Destroying it ends the pick, as the last test shows.
        editor.pause().stop();

        AddToWAppActivityTest.writeTemp(400, 300, 200, 100);
        AddToWAppActivity preview = AddToWAppActivityTest.start("", "");
        preview.binding.settingsLayout.sectionFour.performClick();
        // The preview finishes after work of its own, so the test polls isFinishing instead of
        // idling once.
        AddToWAppActivityTest.waitFor(preview::isFinishing);
        // pickupDone stays true between the preview finishing and the editor resuming; the resume
        // then clears it along with the other pick fields.
        assertTrue(AppConstants.pickupDone);
        editor.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // Four items: the two stickers shown before, the sticker made through the pick, and the
        // add tile.
        assertEquals(4, editor.get().stickerAdapter.getItemCount());
        // The sticker at index 2 is expected to be pending (status 2), because the editor has not
        // saved it yet.
        assertEquals(2, database.getActiveStickersInPack(packId).get(2).getStatus());
        assertEquals("", AppConstants.pickMode);
        assertEquals(0, AppConstants.pickPackId);
        assertFalse(AppConstants.pickupDone);
    }

    /** A source left without a sticker must not catch the next sticker made elsewhere. */
    @Test
    public void closingTheEditorEndsAPickThatNothingReported() {
        ActivityController<WStickerListEdit> editor = open();
        // Choosing a source sets the pick fields and marks the editor modified, so the back press
        // below asks before leaving.
        addFrom(editor.get(), R.id.stickersOption);

        editor.get().onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        // The positive answer discards and finishes; destroying the activity then runs its
        // teardown, which is expected to clear the pick.
        editor.pause().stop().destroy();

        assertEquals("", AppConstants.pickMode);
        assertEquals(0, AppConstants.pickPackId);
    }
}
