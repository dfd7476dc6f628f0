/*
 * Binds the clipart grid layout and exposes its RecyclerView as recycler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.R;

/** Binding of layout/fragment_clipart: the grid of one clipart category. */
public class FragmentClipartBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.recycler, 1);
    }

    public final RecyclerView recycler;

    public FragmentClipartBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array from the view tree, and VIEWS_WITH_IDS puts the view
        // with id recycler in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    /**
     * The final field is set from the mapped array before the root is tagged and the bindings are
     * invalidated.
     */
    private FragmentClipartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.recycler = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
