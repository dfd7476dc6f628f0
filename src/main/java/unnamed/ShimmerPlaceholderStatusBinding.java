package unnamed;

import android.view.View;

/**
 * Binding of layout/shimmer_placeholder_status (a loading block that no code reads): its root only.
 */
public class ShimmerPlaceholderStatusBinding extends PlainBinding {
    public ShimmerPlaceholderStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
