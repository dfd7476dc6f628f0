package unnamed;

import android.view.View;

/** Binding of layout/shimmer_placeholder_text_category, which no screen inflates: its root only. */
public class ShimmerPlaceholderTextCategoryBinding extends PlainBinding {
    public ShimmerPlaceholderTextCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
