/*
 * Gives a pack grid cell typed access to its sticker image through a two-slot array from
 * mapBindings, of which only slot 1 is read.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.renratec.wastickerapp.R;

/** Binding of layout/item_w_sticker_list: one sticker of the pack grid. */
public class ItemWStickerListBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The number 1 must match the index the private constructor reads for stickerImage.
        VIEWS_WITH_IDS.put(R.id.stickerImage, 1);
    }

    public final ImageView stickerImage;

    public ItemWStickerListBinding(DataBindingComponent bindingComponent, View root) {
        // Count 2 covers slot 0 and the single id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private ItemWStickerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.stickerImage = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
