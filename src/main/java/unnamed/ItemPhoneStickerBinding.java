/*
 * Holds a preview sticker's container and its image. The container comes from slot 0, and the
 * image from slot 1 through its id. The constructor clears the container's tag, then tags the root
 * and requests a bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renratec.wastickerapp.R;

/** Binding of layout/item_phone_sticker: one sticker of the home screen's device preview. */
public class ItemPhoneStickerBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.imgSticker, 1);
    }

    public final FrameLayout itemContainer;
    public final ImageView imgSticker;

    public ItemPhoneStickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private ItemPhoneStickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // the root is the tile the screen makes clickable
        this.itemContainer = (FrameLayout) bindings[0];
        // This drops any tag the inflated layout set on the container, and it runs before
        // setRootTag is called on the root.
        this.itemContainer.setTag(null);
        this.imgSticker = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
