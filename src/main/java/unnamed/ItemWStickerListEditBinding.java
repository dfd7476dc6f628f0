/*
 * Gives an editable pack grid cell typed access to both its faces: the sticker layout with its
 * image and delete button, and the add tile. mapBindings fills five slots, index 0 plus four ids,
 * and the private constructor casts slots 1 to 4 into the fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/item_w_sticker_list_edit: a sticker with its delete button, or the add tile.
 */
public class ItemWStickerListEditBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.stickerLayout, 1);
        VIEWS_WITH_IDS.put(R.id.stickerImage, 2);
        VIEWS_WITH_IDS.put(R.id.deleteButton, 3);
        VIEWS_WITH_IDS.put(R.id.addLayout, 4);
    }

    /**
     * stickerLayout and addLayout are separate views of one item, and this binding keeps both.
     */
    public final RelativeLayout stickerLayout;
    public final ImageView stickerImage;
    public final ImageView deleteButton;
    public final LinearLayout addLayout;

    public ItemWStickerListEditBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0, left unread, and the four ids numbered 1 to 4 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private ItemWStickerListEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.stickerLayout = (RelativeLayout) bindings[1];
        this.stickerImage = (ImageView) bindings[2];
        this.deleteButton = (ImageView) bindings[3];
        this.addLayout = (LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
