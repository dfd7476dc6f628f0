/*
 * Gives a colour swatch typed access to its frame and its ColourCircleView. mapBindings fills
 * three slots from the root; the private constructor reads slots 1 and 2 by the id table and
 * leaves slot 0 unread.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.renratec.wastickerapp.R;

/** Binding of layout/item_text_colour_view: one swatch of the editor's text colour strip. */
public class ItemTextColourViewBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.colourFrame, 1);
        VIEWS_WITH_IDS.put(R.id.colourCircle, 2);
    }

    public final FrameLayout colourFrame;
    public final ColourCircleView colourCircle;

    public ItemTextColourViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemTextColourViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.colourFrame = (FrameLayout) bindings[1];
        // The layout's colourCircle view must be a ColourCircleView, or this cast throws.
        this.colourCircle = (ColourCircleView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
