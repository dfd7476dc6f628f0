package unnamed;

import android.view.View;

/** Binding of layout/shimmer_placeholder_big_sticker, which no screen inflates: its root only. */
public class ShimmerPlaceholderBigStickerBinding extends PlainBinding {
    public ShimmerPlaceholderBigStickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
