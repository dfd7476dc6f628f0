package unnamed;

import com.renratec.wastickerapp.R;

/** Texts of the photo picker. */
public final class StringRes {
    /** Title of the picker while it lists folders. */
    public static final int TITLE = R.string.select_images;
    /** How many pictures are chosen; takes the number as its one %d. */
    public static final int COUNT_FORMAT = R.string.selected_images_count;

    private StringRes() {
    }
}
