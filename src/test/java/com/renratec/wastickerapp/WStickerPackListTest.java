/*
 * Checks the pack list screen through Robolectric. Setup opens a real StickerDatabaseHelper and
 * empties WhatsAppHost.added, and each test stores packs through addPack before start() builds and
 * resumes the list. Rows are read through their PackViewHolder bindings, so a test can check each
 * row's name, sticker preview slots, empty layout and added badge. A pack counts as added when
 * WhatsAppHost.added holds an entry of the form package/packId for it.
 */
package com.renratec.wastickerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.Sticker;
import unnamed.StickerDatabaseHelper;
import unnamed.StickerPack;

/** The list of packs: previews and the added badge, opening a pack, making a new one. */
@RunWith(RobolectricTestRunner.class)
public class WStickerPackListTest {
    private StickerDatabaseHelper database;

    @Before
    public void setUp() throws Exception {
        AppStart.installAsOnDevice();
        WhatsAppHost.added.clear();
        database = new StickerDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * Creates a pack plus the given number of saved (status 1) stickers named after it, and
     * returns the pack's row id as an int.
     */
    private int addPack(String name, int stickers) {
        StickerPack pack = new StickerPack();
        pack.setName(name);
        int id = (int) database.insertPack(pack);
        for (int i = 0; i < stickers; i++) {
            Sticker sticker = new Sticker();
            sticker.setFileName(name + i + ".webp");
            sticker.setStatus(1);
            database.insertSticker(id, sticker);
        }
        return id;
    }

    private static WStickerPackList start() {
        WStickerPackList activity = Robolectric.buildActivity(WStickerPackList.class).setup().get();
        // Idling after setup lets the RecyclerView bind its rows before row() looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static WStickerPackList.PackAdapter.PackViewHolder row(WStickerPackList activity, int position) {
        // The cast expects PackViewHolder rows; a position that is not laid out yields null.
        return (WStickerPackList.PackAdapter.PackViewHolder) activity.packList.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void eachPackShowsItsNameUpToFourStickersAndWhetherWhatsAppHasIt() {
        WhatsAppHost.install("com.whatsapp.w4b");
        addPack("Empty", 0);
        int cats = addPack("Cats", 2);
        // Rows follow insertion order here: 0 is Empty, 1 is Cats and 2 is Dogs.
        addPack("Dogs", 6);
        // Only Cats is marked, and only in the business app, which is the one app installed; its
        // row still shows the badge.
        WhatsAppHost.added.add("com.whatsapp.w4b/" + cats);

        WStickerPackList activity = start();

        assertEquals(View.GONE, activity.emptyView.getVisibility());
        // A pack with no stickers shows the empty layout in its row.
        assertEquals(View.VISIBLE, row(activity, 0).binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, row(activity, 0).binding.addedBadge.getVisibility());
        assertEquals("Cats", row(activity, 1).binding.packName.getText().toString());
        assertEquals(View.VISIBLE, row(activity, 1).binding.addedBadge.getVisibility());
        // Cats has 2 stickers, so the second slot shows and the third is hidden. Dogs has 6, but
        // the preview ends at the fourth slot.
        assertEquals(View.VISIBLE, row(activity, 1).binding.stickerTwo.getVisibility());
        assertEquals(View.GONE, row(activity, 1).binding.stickerThree.getVisibility());
        assertEquals(View.VISIBLE, row(activity, 2).binding.stickerFour.getVisibility());
        assertEquals(View.GONE, row(activity, 2).binding.addedBadge.getVisibility());
    }

    @Test
    public void withoutPacksTheListSaysSo() {
        WStickerPackList activity = start();

        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals("no added any sticker pack", activity.emptyText.getText().toString());
        assertEquals(activity.getString(R.string.sticker_pack), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void aTappedPackOpens() {
        addPack("Cats", 1);
        int dogs = addPack("Dogs", 1);
        WStickerPackList activity = start();

        // tapRow comes from AddToWAppActivityTest. Row 1 is Dogs, so Dogs' id must be the one
        // passed on.
        AddToWAppActivityTest.tapRow(activity.packList, 1);

        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(WStickerList.class.getName(), open.getComponent().getClassName());
        assertEquals(dogs, open.getIntExtra("stickerPackId", -1));
    }

    @Test
    public void aNewPackWithoutANameIsCalledMyStickers() {
        WStickerPackList activity = start();

        activity.addButton.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("My Stickers", database.getAllPacks().get(0).getName());
        assertEquals(1, activity.packList.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
    }
}
