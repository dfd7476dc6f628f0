package unnamed;

import android.view.View;

/** Binding of layout/activity_my_sticker_by_pack, which no screen inflates: its root only. */
public class ActivityMyStickerByPackBinding extends PlainBinding {
    public ActivityMyStickerByPackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
