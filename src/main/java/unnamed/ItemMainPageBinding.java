/*
 * Holds a home tile's card, icon and title. The card is taken from slot 1 through its cardItem id
 * rather than from slot 0. Each cast has to match the widget type that the layout declares for
 * that id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.renratec.wastickerapp.R;

/** Binding of layout/item_main_page: one tile of the home screen's grid. */
public class ItemMainPageBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.cardItem, 1);
        VIEWS_WITH_IDS.put(R.id.imgIcon, 2);
        VIEWS_WITH_IDS.put(R.id.txtTitle, 3);
    }

    public final MaterialCardView cardItem;
    public final ImageView imgIcon;
    public final TextView txtTitle;

    public ItemMainPageBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0, plus slots 1 to 3 for the card, icon and title ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private ItemMainPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.cardItem = (MaterialCardView) bindings[1];
        this.imgIcon = (ImageView) bindings[2];
        this.txtTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
