package unnamed;

import android.view.View;

/** Binding of layout/shimmer_placeholder_big_phone_sticker, which no screen inflates: its root only. */
public class ShimmerPlaceholderBigPhoneStickerBinding extends PlainBinding {
    public ShimmerPlaceholderBigPhoneStickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
