package unnamed;

import com.renratec.wastickerapp.R;

/** Layout ids of the photo picker's bound layouts, as its mapper and PickImageActivity name them. */
public final class BindingIds {
    public static final int ACTIVITY_PICK_IMAGE = R.layout.activity_pick_image;
    public static final int CONTENT_PICK_IMAGE = R.layout.content_pick_image;
    public static final int LOADING = R.layout.loading;
    public static final int PICLIST_ROW_ALBUM = R.layout.piclist_row_album;
    public static final int PICLIST_ROW_LIST_ALBUM = R.layout.piclist_row_list_album;

    private BindingIds() {
    }
}
