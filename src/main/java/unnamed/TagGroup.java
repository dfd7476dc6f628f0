/*
 * Plain holder of one tag's id, its name and its sticker list, all filled through setters. The
 * list is stored by reference as given, not copied, and stays null until setStickers runs.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A tag with its stickers, one row of the search screen's suggestions.
 */
public class TagGroup {
    private String tagsId;
    private String tagsName;
    private ArrayList<TagSticker> stickers;

    public void setTagsId(String tagsId) {
        this.tagsId = tagsId;
    }

    public String getTagsName() {
        return tagsName;
    }

    public void setTagsName(String tagsName) {
        this.tagsName = tagsName;
    }

    public ArrayList<TagSticker> getStickers() {
        return stickers;
    }

    public void setStickers(ArrayList<TagSticker> stickers) {
        this.stickers = stickers;
    }
}
