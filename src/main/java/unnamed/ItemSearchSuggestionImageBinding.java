/*
 * Gives one thumbnail cell typed access to its root layout, its image and its premium badge.
 * mapBindings fills a three-slot array; slot 0 is the root, cast to RelativeLayout, and slots 1
 * and 2 come from the id table.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/item_search_suggestion_image: one sticker thumbnail of a tag group.
 */
public class ItemSearchSuggestionImageBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.thumbnail, 1);
        VIEWS_WITH_IDS.put(R.id.premiumBadge, 2);
    }

    public final RelativeLayout itemLayout;
    public final ImageView thumbnail;
    public final ImageView premiumBadge;

    public ItemSearchSuggestionImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemSearchSuggestionImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 0 holds the root view, so the layout's root must be a RelativeLayout or this cast
        // throws ClassCastException.
        this.itemLayout = (RelativeLayout) bindings[0];
        this.thumbnail = (ImageView) bindings[1];
        this.premiumBadge = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
