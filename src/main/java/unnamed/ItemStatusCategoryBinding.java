/*
 * Gives a quote category tile typed access to its card root, its picture and its title. The public
 * constructor gets a three-slot array from mapBindings, and the private one casts slot 0 to
 * CardView and slots 1 and 2 by the id table.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/item_status_category: one quote category tile.
 */
public class ItemStatusCategoryBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.image, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
    }

    public final CardView itemLayout;
    public final ImageView image;
    public final TextView title;

    public ItemStatusCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemStatusCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // A root that is not a CardView makes this cast throw ClassCastException.
        this.itemLayout = (CardView) bindings[0];
        this.image = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
