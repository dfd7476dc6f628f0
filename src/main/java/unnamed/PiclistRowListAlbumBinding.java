package unnamed;

import android.view.View;

/** Binding of layout/piclist_row_list_album, which no screen inflates: its root only. */
public class PiclistRowListAlbumBinding extends PlainBinding {
    public PiclistRowListAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
