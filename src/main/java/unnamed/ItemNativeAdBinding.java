package unnamed;

import android.view.View;

/** Binding of layout/item_native_ad, which no screen inflates: its root only. */
public class ItemNativeAdBinding extends PlainBinding {
    public ItemNativeAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
