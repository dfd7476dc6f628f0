package unnamed;

import android.view.View;

/** Binding of layout/item_freehandcrop_result, which no screen inflates: its root only. */
public class ItemFreehandcropResultBinding extends PlainBinding {
    public ItemFreehandcropResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
