/*
 * Tests NotificationDatabase, opening a fresh one before each test. It covers how recent games are
 * saved and listed, and how notification stickers are kept, picked, marked triggered, and deleted
 * when saved again with status "0".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationDatabaseTest {
    private NotificationDatabase database;

    @Before
    public void open() {
        database = new NotificationDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * Sets every text field, leaving empty the ones the test does not check.
     */
    private static RecentGame game(String id, String dataType) {
        RecentGame game = new RecentGame();
        game.setGameId(id);
        game.setName("Game " + id);
        game.setUrl("https://games.example/" + id);
        game.setImage("");
        game.setGameAction("");
        game.setDataType(dataType);
        return game;
    }

    /**
     * Status "1" keeps a sticker; saving it later with status "0" removes it.
     */
    private static NotiSticker notification(int id, int tagId, String status) {
        NotiSticker sticker = new NotiSticker();
        sticker.setNotiId(id);
        sticker.setTagId(tagId);
        sticker.setTagName("tag" + tagId);
        sticker.setTitle("New stickers " + id);
        sticker.setDescription("");
        sticker.setPath("");
        sticker.setUpdateTime("");
        sticker.setStatus(status);
        return sticker;
    }

    @Test
    public void recentGamesComeNewestFirstAndEachGameOnce() {
        database.saveRecentGame(game("1", "2"));
        database.saveRecentGame(game("2", "3"));
        database.saveRecentGame(game("3", "1"));
        // Game 1 is saved twice but listed once and first, as the newest. Game 3, the only one
        // with data type "1", is left out, so only two games come back.
        database.saveRecentGame(game("1", "2"));

        List<RecentGame> recent = database.getRecentGames();
        assertEquals(2, recent.size());
        assertEquals("1", recent.get(0).getGameId());
        assertEquals("2", recent.get(1).getGameId());
    }

    @Test
    public void notificationStickersAreKeptTriggeredAndDeletedByStatus() {
        database.saveSticker(notification(1, 5, "1"));
        database.saveSticker(notification(2, 9, "1"));
        // Sticker 2 carries tag 9, the tag of this interest, and it is the one returned next,
        // ahead of sticker 1.
        database.saveInterestTag(new InterestTag(9, "tag9"));
        assertEquals(2, database.countUntriggered());

        NotiSticker next = database.getNextNotification(RuntimeEnvironment.getApplication());
        assertEquals(2, next.getNotiId());
        // Marking it triggered drops the untriggered count from 2 to 1.
        database.markTriggered(next.getNotiId());
        assertEquals(1, database.countUntriggered());

        // Saving id 1 again with status "0" deletes it, which leaves nothing untriggered, so the
        // next lookup returns null.
        database.saveSticker(notification(1, 5, "0"));
        assertFalse(database.hasSticker(1));
        assertNull(database.getNextNotification(RuntimeEnvironment.getApplication()));
    }
}
