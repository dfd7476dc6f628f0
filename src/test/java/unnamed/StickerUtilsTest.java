/*
 * Feeds JSON response bodies to StickerUtils' parsers and checks the lists they build.
 * parseStickerLists passes four lists to a ParseCallback, while the other parsers return a list
 * directly, fill defaults for missing keys, and give empty lists for bodies that are not the
 * expected JSON.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerUtilsTest {

    @Test
    public void gamesAreSortedIntoListsAndCategoriesByTypeAndOrder() {
        // Three games: type 1 in category a, type 3 in category b with a name and an order, and
        // type 2 in category b with neither.
        String body = "{\"data\":["
                + "{\"game_id\":\"1\",\"game_category_id\":\"a\",\"c_name\":\"Puzzle\",\"cord\":\"1\",\"type\":\"1\"},"
                + "{\"game_id\":\"2\",\"game_category_id\":\"b\",\"c_name\":\"Racing\",\"cord\":\"5\",\"type\":\"3\"},"
                + "{\"game_id\":\"3\",\"game_category_id\":\"b\",\"type\":\"2\"}]}";
        // The callback keeps its four arguments in order so the assertions can index them 0 to 3.
        final List<Object> result = new ArrayList<>();
        StickerUtils.parseStickerLists(body, new ParseCallback() {
            @Override
            public void onParsed(ArrayList<RecentGame> exclusive, ArrayList<Category> categories,
                    ArrayList<RecentGame> typeOne, ArrayList<Object> groups) {
                result.add(exclusive);
                result.add(categories);
                result.add(typeOne);
                result.add(groups);
            }
        });

        assertEquals(2, ((List<?>) result.get(0)).size());
        List<Category> categories = (List<Category>) result.get(1);
        // Racing, from the second game in the input, comes out as the first category.
        assertEquals("Racing", categories.get(0).getCName());
        assertEquals("1", ((List<RecentGame>) result.get(2)).get(0).getGameId());
        List<?> groups = (List<?>) result.get(3);
        assertEquals(2, groups.size());
        // The second group starts with game 2, the type 3 game of category b.
        assertEquals("2", ((StickerGroup) groups.get(1)).getStickers().get(0).getGameId());
    }

    @Test
    public void notificationStickersTakeDefaultsForMissingFields() {
        ArrayList<NotiSticker> stickers = StickerUtils.parseNotiStickers(
                "{\"noti_sticker\":[{\"id\":\"4\",\"title\":\"Hello\"}]}");

        // The id string "4" is read as the int 4, and the missing tag and status keys fall back to
        // 0 and "1".
        assertEquals(4, stickers.get(0).getNotiId());
        assertEquals(0, stickers.get(0).getTagId());
        assertEquals("1", stickers.get(0).getStatus());
    }

    @Test
    public void quotesAreNumberedFromTheirPage() {
        ArrayList<Quote> quotes = StickerUtils.parseQuotes("{\"data\":[{\"_id\":\"x\",\"quote\":\"Be kind\"}]}", 3, 10);

        assertEquals("Be kind", quotes.get(0).getText());
        // Page 3 at 10 per page numbers its first quote 21, that is (3 - 1) * 10 + 1.
        assertEquals("21", quotes.get(0).getNumber());
    }

    @Test
    public void aMalformedResponseGivesEmptyLists() {
        // Neither body holds the expected data, and both parsers return an empty list instead of
        // throwing.
        assertTrue(StickerUtils.parseTagNames("<html>502</html>").isEmpty());
        assertTrue(StickerUtils.parseTagGroups("{\"status\":\"fail\"}").isEmpty());
    }
}
