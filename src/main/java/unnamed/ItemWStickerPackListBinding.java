/*
 * Gives a pack row typed access to its name, its added badge, a preview strip of four sticker
 * images and an empty-pack layout. The public constructor asks mapBindings for nine slots, index 0
 * plus the eight ids. The private constructor casts slots 1 to 8 into the fields in the order the
 * id table numbers them, and slot 0 is not read here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/item_w_sticker_pack_list: one pack: name, added badge and up to four stickers.
 */
public class ItemWStickerPackListBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.packName, 1);
        VIEWS_WITH_IDS.put(R.id.addedBadge, 2);
        VIEWS_WITH_IDS.put(R.id.previewLayout, 3);
        // The four preview images take slots 4 to 7, one per image, in order.
        VIEWS_WITH_IDS.put(R.id.stickerOne, 4);
        VIEWS_WITH_IDS.put(R.id.stickerTwo, 5);
        VIEWS_WITH_IDS.put(R.id.stickerThree, 6);
        VIEWS_WITH_IDS.put(R.id.stickerFour, 7);
        VIEWS_WITH_IDS.put(R.id.emptyLayout, 8);
    }

    public final TextView packName;
    public final TextView addedBadge;
    public final LinearLayout previewLayout;
    public final ImageView stickerOne;
    public final ImageView stickerTwo;
    public final ImageView stickerThree;
    public final ImageView stickerFour;
    public final LinearLayout emptyLayout;

    public ItemWStickerPackListBinding(DataBindingComponent bindingComponent, View root) {
        // Nine is one more than the highest slot, 8, which emptyLayout uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
    }

    private ItemWStickerPackListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.packName = (TextView) bindings[1];
        this.addedBadge = (TextView) bindings[2];
        this.previewLayout = (LinearLayout) bindings[3];
        this.stickerOne = (ImageView) bindings[4];
        this.stickerTwo = (ImageView) bindings[5];
        this.stickerThree = (ImageView) bindings[6];
        this.stickerFour = (ImageView) bindings[7];
        this.emptyLayout = (LinearLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }
}
