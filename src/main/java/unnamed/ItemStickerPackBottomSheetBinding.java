/*
 * Gives a pack chooser row typed access to its name text. mapBindings fills two slots, one for the
 * root and one for packName, and only slot 1 is read.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/** Binding of layout/item_sticker_pack_bottom_sheet, a row of the pack chooser. */
public class ItemStickerPackBottomSheetBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.packName, 1);
    }

    public final TextView packName;

    public ItemStickerPackBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Slot count 2: index 0, left unread here, and index 1 for packName from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private ItemStickerPackBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.packName = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
