/*
 * Holds every view of a saved sticker tile: the frame that selects it, the sticker picture, an
 * overlay, and the action row with its delete, share and save buttons. VIEWS_WITH_IDS numbers the
 * seven ids 1 to 7, and the public constructor asks for eight slots, one more than the highest
 * number. The private constructor casts each slot in that same order. If the table or the casts
 * were reordered without the other, a view would land in the wrong field, or a cast would throw
 * where the types differ.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renratec.wastickerapp.R;

/** Binding of layout/item_mysticker: a saved sticker tile with its delete, share and save row. */
public class ItemMystickerBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.selectButton, 1);
        VIEWS_WITH_IDS.put(R.id.stickerImage, 2);
        VIEWS_WITH_IDS.put(R.id.overlay, 3);
        VIEWS_WITH_IDS.put(R.id.actionLayout, 4);
        VIEWS_WITH_IDS.put(R.id.deleteButton, 5);
        VIEWS_WITH_IDS.put(R.id.shareButton, 6);
        VIEWS_WITH_IDS.put(R.id.saveButton, 7);
    }

    public final FrameLayout selectButton;
    public final ImageView stickerImage;
    /**
     * overlay is typed as a plain View, so its cast holds whatever widget the layout uses.
     */
    public final View overlay;
    public final LinearLayout actionLayout;
    public final ImageView deleteButton;
    public final ImageView shareButton;
    public final ImageView saveButton;

    public ItemMystickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private ItemMystickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.selectButton = (FrameLayout) bindings[1];
        this.stickerImage = (ImageView) bindings[2];
        this.overlay = (View) bindings[3];
        this.actionLayout = (LinearLayout) bindings[4];
        this.deleteButton = (ImageView) bindings[5];
        this.shareButton = (ImageView) bindings[6];
        this.saveButton = (ImageView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }
}
