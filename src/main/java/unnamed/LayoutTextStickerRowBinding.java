/*
 * Gives a text sticker preview row typed access to its custom text view through a two-slot array
 * from mapBindings, of which only slot 1 is read.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.renratec.wastickerapp.R;
import com.renratec.wastickerapp.view.TextStickerCustomTextView;

/** Binding of layout/layout_text_sticker_row: one preview of the text sticker screen. */
public class LayoutTextStickerRowBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.stickerText, 1);
    }

    public final TextStickerCustomTextView stickerText;

    public LayoutTextStickerRowBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 and the one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private LayoutTextStickerRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The view with id stickerText must be a TextStickerCustomTextView, or this cast throws
        // ClassCastException.
        this.stickerText = (TextStickerCustomTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
