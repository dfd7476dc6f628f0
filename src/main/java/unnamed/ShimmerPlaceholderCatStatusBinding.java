package unnamed;

import android.view.View;

/** Binding of layout/shimmer_placeholder_cat_status, which no screen inflates: its root only. */
public class ShimmerPlaceholderCatStatusBinding extends PlainBinding {
    public ShimmerPlaceholderCatStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
