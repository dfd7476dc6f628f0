/*
 * Holds the two texts of a category header, the title and the "see all" link, found in the root by
 * the ids in VIEWS_WITH_IDS. The public constructor builds the slot array and hands it on. The
 * private constructor fills the final fields before setRootTag and invalidateAll run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/** Binding of layout/item_game_header: a category title with its "see all" link. */
public class ItemGameHeaderBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.titleText, 1);
        VIEWS_WITH_IDS.put(R.id.seeAllText, 2);
    }

    public final TextView titleText;
    public final TextView seeAllText;

    public ItemGameHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover indexes 0 to 2, and the two ids take 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemGameHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.titleText = (TextView) bindings[1];
        this.seeAllText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
