/*
 * Holds the two views of the pack chooser sheet: the text that starts a new pack and the list of
 * existing packs. The public constructor maps the views by id into a three-slot array. The private
 * one casts slots 1 and 2 into final fields before tagging the root and requesting a first bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.R;

/** Binding of layout/item_bottom_sheet: the pack chooser's "new pack" row and pack list. */
public class ItemBottomSheetBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.newPackText, 1);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 2);
    }

    public final TextView newPackText;
    public final RecyclerView recyclerView;

    public ItemBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 0 goes into no field; only the two views with ids are exposed.
        this.newPackText = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
