package unnamed;

import android.view.View;

/**
 * Binding of layout/item_tags, one tag of the drawer's tag cloud. TagandDownloadActivity
 * inflates it without binding and finds its txtTags view itself.
 */
public class ItemTagsBinding extends PlainBinding {
    public ItemTagsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
