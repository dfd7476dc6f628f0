/*
 * Gives a search home row typed access to its title, its "more" link and its sticker list. The
 * public constructor has mapBindings fill a six-slot array from the root view; the private one
 * casts slots 1 to 5 into the final fields, so each number in VIEWS_WITH_IDS must match the slot
 * its field reads.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/item_search_suggestion: one tag group of the sticker search home.
 */
public class ItemSearchSuggestionBinding extends PlainBinding {
    /**
     * Id-to-slot table shared by every instance; slot 0 is not listed and this class never reads
     * it.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.titleText, 1);
        VIEWS_WITH_IDS.put(R.id.moreLayout, 2);
        VIEWS_WITH_IDS.put(R.id.moreButton, 3);
        VIEWS_WITH_IDS.put(R.id.stickerContainer, 4);
        VIEWS_WITH_IDS.put(R.id.stickerRecycler, 5);
    }

    public final TextView titleText;
    public final LinearLayout moreLayout;
    public final TextView moreButton;
    public final LinearLayout stickerContainer;
    public final RecyclerView stickerRecycler;

    public ItemSearchSuggestionBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private ItemSearchSuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.titleText = (TextView) bindings[1];
        this.moreLayout = (LinearLayout) bindings[2];
        this.moreButton = (TextView) bindings[3];
        this.stickerContainer = (LinearLayout) bindings[4];
        this.stickerRecycler = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
