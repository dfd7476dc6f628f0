/*
 * Gives a font sample typed access to its frame and its sample text. The public constructor has
 * mapBindings fill three slots; the private one reads slots 1 and 2 as numbered in VIEWS_WITH_IDS,
 * and slot 0 stays unread.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/** Binding of layout/item_text_font_view: one sample of the editor's font strip. */
public class ItemTextFontViewBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.fontFrame, 1);
        VIEWS_WITH_IDS.put(R.id.fontText, 2);
    }

    public final FrameLayout fontFrame;
    public final TextView fontText;

    public ItemTextFontViewBinding(DataBindingComponent bindingComponent, View root) {
        // Three is one more than the highest slot number in the table, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemTextFontViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.fontFrame = (FrameLayout) bindings[1];
        this.fontText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
