package unnamed;

import android.view.View;

/** Binding of layout/bg_remove_top_item, which no screen inflates: its root only. */
public class BgRemoveTopItemBinding extends PlainBinding {
    public BgRemoveTopItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
