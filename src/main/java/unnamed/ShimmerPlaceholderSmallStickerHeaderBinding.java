package unnamed;

import android.view.View;

/**
 * Binding of layout/shimmer_placeholder_small_sticker_header: grey bars for a group title
 * while a list loads.
 */
public class ShimmerPlaceholderSmallStickerHeaderBinding extends PlainBinding {
    public ShimmerPlaceholderSmallStickerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
