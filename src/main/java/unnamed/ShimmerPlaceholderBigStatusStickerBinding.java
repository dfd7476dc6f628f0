package unnamed;

import android.view.View;

/** Binding of layout/shimmer_placeholder_big_status_sticker, which no screen inflates: its root only. */
public class ShimmerPlaceholderBigStatusStickerBinding extends PlainBinding {
    public ShimmerPlaceholderBigStatusStickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
