package unnamed;

import android.view.View;

/** Binding of layout/layout_text_sticker_row, which no screen inflates: its root only. */
public class LayoutTextStickerRowBinding extends PlainBinding {
    public LayoutTextStickerRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
