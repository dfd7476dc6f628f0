package unnamed;

import java.util.ArrayList;

/**
 * The games of one category, listed right after its Category in the games screen.
 */
public class StickerGroup {
    private ArrayList<RecentGame> stickers;

    public ArrayList<RecentGame> getStickers() {
        return stickers;
    }

    public void setStickers(ArrayList<RecentGame> stickers) {
        this.stickers = stickers;
    }
}
