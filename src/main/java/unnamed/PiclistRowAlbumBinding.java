package unnamed;

import android.view.View;

/** Binding of layout/piclist_row_album, which no screen inflates: its root only. */
public class PiclistRowAlbumBinding extends PlainBinding {
    public PiclistRowAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
