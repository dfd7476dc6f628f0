package unnamed;

import android.view.View;

/** Binding of layout/item_sticker_pack_bottom_sheet, a row of the pack chooser: its root only. */
public class ItemStickerPackBottomSheetBinding extends PlainBinding {
    public ItemStickerPackBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
