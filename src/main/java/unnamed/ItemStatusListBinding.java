/*
 * Gives a numbered quote row typed access to its root LinearLayout, its number and its quote text.
 * The private constructor casts a three-slot array from mapBindings field by field: slot 0 for the
 * root, slots 1 and 2 as the id table says.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/item_status_list: one numbered quote.
 */
public class ItemStatusListBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The numbers are slot indexes, matched one to one by the casts below.
        VIEWS_WITH_IDS.put(R.id.numberText, 1);
        VIEWS_WITH_IDS.put(R.id.quoteText, 2);
    }

    public final LinearLayout itemLayout;
    public final TextView numberText;
    public final TextView quoteText;

    public ItemStatusListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemStatusListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.itemLayout = (LinearLayout) bindings[0];
        this.numberText = (TextView) bindings[1];
        this.quoteText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
