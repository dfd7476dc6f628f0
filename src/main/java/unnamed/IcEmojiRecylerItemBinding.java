package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/ic_emoji_recyler_item, one cell of the clipart grid: the whole cell is the
 * tap target, with the clipart and a premium badge in its corner.
 */
public class IcEmojiRecylerItemBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.image, 1);
        VIEWS_WITH_IDS.put(R.id.premiumIcon, 2);
    }

    public final RelativeLayout itemContainer;
    public final ImageView image;
    public final ImageView premiumIcon;

    public IcEmojiRecylerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private IcEmojiRecylerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.itemContainer = (RelativeLayout) bindings[0];
        this.image = (ImageView) bindings[1];
        this.premiumIcon = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
