package unnamed;

import android.view.View;

/**
 * Binding of layout/shimmer_placeholder_sticker (a loading block that no code reads): its root
 * only.
 */
public class ShimmerPlaceholderStickerBinding extends PlainBinding {
    public ShimmerPlaceholderStickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
