/*
 * Queries the app's sticker content provider through the application's content resolver, using the
 * URI shapes the chat app uses. These are: metadata for all packs or for one pack id, the sticker
 * list of a pack, and sticker or tray files under stickers_asset. setUp inserts one pack named
 * Cats with two status-1 stickers and one status-2 sticker. For each it writes a red 512-pixel PNG
 * into the Display folder of the app's downloads directory. The tests then expect only status-1
 * stickers to be listed and served, and image_data_version to change when the pack's content
 * changes.
 */
package com.renratec.wastickerapp.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.Sticker;
import unnamed.StickerDatabaseHelper;
import unnamed.StickerPack;

/** Reads the packs as WhatsApp does after the app asks it to add one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class StickerContentProviderTest {
    /**
     * Every URI starts with the provider's authority; each query appends its own path.
     */
    private static final String BASE = "content://com.renratec.wastickerapp.sp.StickerContentProvider/";

    private ContentResolver resolver;
    private StickerDatabaseHelper database;
    /**
     * The inserted pack's row id, narrowed to int; the URIs carry it as the pack identifier.
     */
    private int packId;

    @Before
    public void addPack() throws IOException {
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        database = new StickerDatabaseHelper(RuntimeEnvironment.getApplication());
        StickerPack pack = new StickerPack();
        pack.setName("Cats");
        packId = (int) database.insertPack(pack);
        addSticker("one.webp", 1);
        addSticker("two.webp", 1);
        addSticker("pending.webp", 2);
    }

    private void addSticker(String fileName, int status) throws IOException {
        // The image files go into the Display folder under the app's downloads directory.
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Display");
        folder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        // A solid red 512 by 512 image; the served sticker is checked for this width.
        bitmap.eraseColor(Color.RED);
        FileOutputStream out = new FileOutputStream(new File(folder, fileName));
        // The bytes are PNG even though the names end in .webp. BitmapFactory detects the format
        // from the content, so decoding the served file still works.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Sticker sticker = new Sticker();
        sticker.setFileName(fileName);
        sticker.setPath("Sticker Maker");
        sticker.setStatus(status);
        // The status given here decides visibility: status 1 stickers are listed and served, while
        // status 2 is withheld, as the tests below check.
        database.insertSticker(packId, sticker);
    }

    private static String text(Cursor cursor, String column) {
        // Throws when the column is missing, so every call also proves the column exists.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    @Test
    public void theMetadataDescribesEachPackWithAnIconInThePack() {
        // The app's own update query ends in a slash (WStickerList), WhatsApp's does not.
        try (Cursor cursor = resolver.query(Uri.parse(BASE + "metadata/"), null, null, null, null)) {
            // One pack in the database gives exactly one metadata row.
            assertEquals(1, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals(String.valueOf(packId), text(cursor, "sticker_pack_identifier"));
            assertEquals("Cats", text(cursor, "sticker_pack_name"));
            assertFalse(text(cursor, "sticker_pack_publisher").isEmpty());
            assertFalse(text(cursor, "image_data_version").isEmpty());
            assertEquals(0, cursor.getInt(cursor.getColumnIndexOrThrow("animated_sticker_pack")));
            // These optional link and flag columns must exist even when empty;
            // getColumnIndexOrThrow fails the test if any one is missing.
            for (String column : new String[] {"android_play_store_link", "ios_app_download_link",
                    "sticker_pack_publisher_email", "sticker_pack_publisher_website",
                    "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website",
                    "whatsapp_will_not_cache_stickers"}) {
                cursor.getColumnIndexOrThrow(column);
            }
        }
        try (Cursor cursor = resolver.query(Uri.parse(BASE + "metadata/" + packId), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Cats", text(cursor, "sticker_pack_name"));
        }
        // An unknown pack id yields an empty cursor, not an error.
        try (Cursor cursor = resolver.query(Uri.parse(BASE + "metadata/" + (packId + 1)), null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
    }

    @Test
    public void aPackListsOnlyItsAddedStickersEachWithAnEmoji() {
        try (Cursor cursor = resolver.query(Uri.parse(BASE + "stickers/" + packId), null, null, null, null)) {
            // Only two of the three stickers are listed: pending.webp, with status 2, is left out.
            // The rows keep insertion order.
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("one.webp", text(cursor, "sticker_file_name"));
            assertFalse(text(cursor, "sticker_emoji").isEmpty());
            cursor.moveToNext();
            assertEquals("two.webp", text(cursor, "sticker_file_name"));
        }
    }

    @Test
    public void theStickerAndTrayFilesOfAPackAreServed() throws IOException {
        Bitmap sticker = BitmapFactory.decodeStream(served("stickers_asset/" + packId + "/one.webp"));
        assertEquals(512, sticker.getWidth());
        String tray;
        try (Cursor cursor = resolver.query(Uri.parse(BASE + "metadata/" + packId), null, null, null, null)) {
            cursor.moveToFirst();
            // The tray file name is read from the metadata instead of being assumed.
            tray = text(cursor, "sticker_pack_icon");
        }
        Bitmap icon = BitmapFactory.decodeStream(served("stickers_asset/" + packId + "/" + tray));
        // The tray is served at 96 by 96, although every image written for the pack is 512 pixels.
        assertEquals(96, icon.getWidth());
        assertEquals(96, icon.getHeight());
        // A sticker not yet saved into the pack, or any other name, is not handed out.
        try {
            served("stickers_asset/" + packId + "/pending.webp");
            // Reached only if the pending sticker was served, which fails the test.
            fail();
        } catch (FileNotFoundException expected) {
        }
    }

    /**
     * Reads through the descriptor's file descriptor: closing a ParcelFileDescriptor needs
     * java.io opened to Robolectric, which the test JVM does not do.
     */
    private InputStream served(String path) throws FileNotFoundException {
        // Mode r asks for read access; the descriptor stays open for as long as the returned
        // stream is used.
        AssetFileDescriptor file = resolver.openAssetFileDescriptor(Uri.parse(BASE + path), "r");
        return new FileInputStream(file.getFileDescriptor());
    }

    @Test
    public void theImageVersionChangesWhenThePackChanges() throws IOException {
        String before = imageDataVersion();
        // A third listed sticker in the same pack must change the version string read back from
        // the metadata.
        addSticker("three.webp", 1);
        assertNotEquals(before, imageDataVersion());
    }

    private String imageDataVersion() {
        try (Cursor cursor = resolver.query(Uri.parse(BASE + "metadata/" + packId), null, null, null, null)) {
            cursor.moveToFirst();
            return text(cursor, "image_data_version");
        }
    }
}
