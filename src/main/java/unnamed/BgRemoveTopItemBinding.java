/*
 * Gives typed access to the two controls of the eraser's top bar. It finds them once, by id, when
 * built from an inflated root, and they cannot change afterwards.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import com.renratec.wastickerapp.R;

/** Binding of layout/bg_remove_top_item: the eraser's brush size and Done. */
public class BgRemoveTopItemBinding extends PlainBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. These numbers must
     * match the indexes cast in the private constructor.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.brushSize, 1);
        VIEWS_WITH_IDS.put(R.id.doneButton, 2);
    }

    public final SeekBar brushSize;
    public final Button doneButton;

    public BgRemoveTopItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private BgRemoveTopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.brushSize = (SeekBar) bindings[1];
        this.doneButton = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
