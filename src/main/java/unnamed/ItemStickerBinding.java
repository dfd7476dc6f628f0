/*
 * Gives a sticker tile typed access to its card root, image, premium icon, more button and name
 * row. The public constructor asks mapBindings for seven slots, index 0 plus the six ids, and the
 * private constructor casts each slot to the view type the layout must hold there. Changing an
 * id's number in the table without changing its cast would put the wrong view, or a failed cast,
 * in that field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.renratec.wastickerapp.R;

/** Binding of layout/item_sticker: one sticker tile of the online, search and download grids. */
public class ItemStickerBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.stickerImage, 1);
        VIEWS_WITH_IDS.put(R.id.premiumIcon, 2);
        VIEWS_WITH_IDS.put(R.id.moreButton, 3);
        VIEWS_WITH_IDS.put(R.id.infoLayout, 4);
        VIEWS_WITH_IDS.put(R.id.nameLayout, 5);
        VIEWS_WITH_IDS.put(R.id.nameText, 6);
    }

    public final CardView itemLayout;
    public final ImageView stickerImage;
    public final ImageView premiumIcon;
    public final ImageView moreButton;
    public final LinearLayout infoLayout;
    /**
     * The name row is typed as a HorizontalScrollView, so the layout's nameLayout view must be
     * one.
     */
    public final HorizontalScrollView nameLayout;
    public final TextView nameText;

    public ItemStickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private ItemStickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.itemLayout = (CardView) bindings[0];
        this.stickerImage = (ImageView) bindings[1];
        this.premiumIcon = (ImageView) bindings[2];
        this.moreButton = (ImageView) bindings[3];
        this.infoLayout = (LinearLayout) bindings[4];
        this.nameLayout = (HorizontalScrollView) bindings[5];
        this.nameText = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
}
