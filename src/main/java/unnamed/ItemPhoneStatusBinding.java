/*
 * Gives the status grid cell's frame, thumbnail and playIcon as final fields. The frame comes from
 * slot 0, which VIEWS_WITH_IDS leaves free, and the two images come from the slots their ids map
 * to. The fields are assigned first, and only then is the root tagged and a rebind requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renratec.wastickerapp.R;

/** Binding of layout/item_phone_status: one status thumbnail, with a mark on videos. */
public class ItemPhoneStatusBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.statusImage, 1);
        VIEWS_WITH_IDS.put(R.id.playIcon, 2);
    }

    public final FrameLayout itemLayout;
    public final ImageView statusImage;
    public final ImageView playIcon;

    public ItemPhoneStatusBinding(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads slot 2, so the array needs at least three slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemPhoneStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.itemLayout = (FrameLayout) bindings[0];
        this.statusImage = (ImageView) bindings[1];
        this.playIcon = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
