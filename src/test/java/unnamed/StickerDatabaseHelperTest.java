/*
 * Runs StickerDatabaseHelper in the Robolectric application context with a fresh helper before
 * each test. The tests insert packs and stickers, then check counting, listing, renaming and
 * deletion, the status values that hide stickers from the count or let the cleanup restore them,
 * and that insertPackWithId refuses an id already stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerDatabaseHelperTest {
    private StickerDatabaseHelper database;

    @Before
    public void open() {
        database = new StickerDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    private static StickerPack pack(String name) {
        StickerPack pack = new StickerPack();
        pack.setName(name);
        return pack;
    }

    /**
     * Inserts a sticker under packId and returns its row id as an int; status 1 is the value these
     * tests treat as a normal, counted sticker.
     */
    private int addSticker(int packId, String fileName, int status) {
        Sticker sticker = new Sticker();
        sticker.setFileName(fileName);
        sticker.setPath("me");
        sticker.setStatus(status);
        return (int) database.insertSticker(packId, sticker);
    }

    @Test
    public void packsAndStickersAreSavedListedRenamedAndDeleted() {
        int packId = (int) database.insertPack(pack("Cats"));
        addSticker(packId, "a.webp", 1);
        addSticker(packId, "b.webp", 1);

        assertEquals(1, database.getAllPacks().size());
        assertEquals(2, database.getStickerCount(packId));
        // The test relies on a.webp, inserted first, being listed first.
        assertEquals("a.webp", database.getStickersInPack(packId).get(0).getFileName());

        StickerPack renamed = database.getPack(packId);
        renamed.setName("Dogs");
        assertEquals(1, database.updatePack(renamed));
        assertEquals("Dogs", database.getPack(packId).getName());

        // removeSticker is keyed by file name, not by row id.
        database.removeSticker("a.webp");
        assertEquals(1, database.getStickerCount(packId));

        database.deletePack(packId);
        assertFalse(database.hasPack(packId));
        // Deleting the pack leaves no downloaded stickers, so b.webp goes with it.
        assertTrue(database.getDownloadedStickers().isEmpty());
    }

    @Test
    public void markedStickersAreDroppedOrRestoredByTheCleanup() {
        int packId = (int) database.insertPack(pack("Cats"));
        int failed = addSticker(packId, "failed.webp", 1);
        int pending = addSticker(packId, "pending.webp", 1);
        database.updateStatus(failed, 2);
        database.updateStatus(pending, 3);
        // With statuses 2 and 3 neither sticker is counted, yet getActiveStickersInPack still
        // lists one of them.
        assertEquals(0, database.getStickerCount(packId));
        assertEquals(1, database.getActiveStickersInPack(packId).size());

        // The cleanup deletes the status 2 sticker and brings the status 3 one back into the
        // count, as the checks below show.
        database.removeFailedStickers();

        assertEquals(1, database.getStickerCount(packId));
        assertEquals("pending.webp", database.getStickersInPack(packId).get(0).getFileName());
    }

    @Test
    public void aPackIdIsStoredOnce() {
        StickerPack first = pack("Cats");
        first.setId(7);
        assertEquals(7, database.insertPackWithId(first));

        StickerPack duplicate = pack("Dogs");
        duplicate.setId(7);
        // An id already present gives -1, and the stored row keeps its first name.
        assertEquals(-1, database.insertPackWithId(duplicate));
        assertEquals("Cats", database.getPack(7).getName());
    }
}
