package unnamed;

import android.view.View;

/**
 * Binding of layout/shimmer_placeholder_small_sticker: a grey block for one sticker
 * while a list loads.
 */
public class ShimmerPlaceholderSmallStickerBinding extends PlainBinding {
    public ShimmerPlaceholderSmallStickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
