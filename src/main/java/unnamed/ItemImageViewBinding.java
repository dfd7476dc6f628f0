/*
 * Holds a picker cell's picture and its viewSelector, both mapped by id into slots 1 and 2 of a
 * three-slot array. viewSelector is typed as a plain View, so any widget type in the layout fits
 * that field without a failing cast. Slot 0 is not kept.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.renratec.wastickerapp.R;

/** Binding of layout/item_image_view: one picture of the picker grid. */
public class ItemImageViewBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.ivSelectImage, 1);
        VIEWS_WITH_IDS.put(R.id.viewSelector, 2);
    }

    public final ImageView ivSelectImage;
    public final View viewSelector;

    public ItemImageViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemImageViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.ivSelectImage = (ImageView) bindings[1];
        this.viewSelector = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
