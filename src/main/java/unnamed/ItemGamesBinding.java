/*
 * Holds a game tile's layout, picture and name as final fields, so callers reach them without
 * looking views up. Slot 0 is cast to the tile's LinearLayout, and slots 1 and 2, keyed by id in
 * VIEWS_WITH_IDS, go to the picture and the name. The root is tagged and a rebind is requested
 * only after all three fields are assigned.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/** Binding of layout/item_games: one game tile of a section row or of the see-all grid. */
public class ItemGamesBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.gameImage, 1);
        VIEWS_WITH_IDS.put(R.id.gameName, 2);
    }

    public final LinearLayout itemLayout;
    public final ImageView gameImage;
    public final TextView gameName;

    public ItemGamesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemGamesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.itemLayout = (LinearLayout) bindings[0];
        this.gameImage = (ImageView) bindings[1];
        this.gameName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
