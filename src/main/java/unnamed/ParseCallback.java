package unnamed;

import java.util.ArrayList;

/**
 * Receives the lists StickerUtils.parseStickerLists builds from one game_list answer.
 */
public interface ParseCallback {
    void onParsed(ArrayList<RecentGame> stickers, ArrayList<Category> categories, ArrayList<RecentGame> sliderGames, ArrayList<Object> mainItems);
}
