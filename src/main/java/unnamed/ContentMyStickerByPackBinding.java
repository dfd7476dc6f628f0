package unnamed;

import android.view.View;

/** Binding of layout/content_my_sticker_by_pack, which no screen inflates: its root only. */
public class ContentMyStickerByPackBinding extends PlainBinding {
    public ContentMyStickerByPackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
