/*
 * Holds the single status image of a home preview cell, found by id in slot 1. The public
 * constructor asks for two slots, slot 0 and that one. The private constructor keeps only the
 * image before tagging the root and requesting a first bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.renratec.wastickerapp.R;

/** Binding of layout/item_phone_status_home: one status of the home screen's device preview. */
public class ItemPhoneStatusHomeBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.imgStatus, 1);
    }

    public final ImageView imgStatus;

    public ItemPhoneStatusHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private ItemPhoneStatusHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.imgStatus = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
