/*
 * Gives the sticker pack list screen typed handles on its views. The public constructor lets
 * mapBindings walk the view tree once and fill a five-slot array using the two tables built in the
 * static block. The private constructor then casts each slot into a final field, links the
 * included empty-state binding to this one, tags the root and marks the binding for a first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.R;

/** Binding of layout/content_w_sticker_pack_list: the pack list, its empty notice and banner. */
public class ContentWStickerPackListBinding extends PlainBinding {
    /**
     * The slot count, 5, is one above the highest slot used (4), because slot 0 is the root
     * itself.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include sits directly under the root (parent slot 0), and its binding is stored in
        // slot 1.
        INCLUDES.setIncludes(0, new String[] {"item_no_any_record"}, new int[] {1},
                new int[] {R.layout.item_no_any_record});
        // Views with ids take slots 2 to 4, after the include's slot.
        VIEWS_WITH_IDS.put(R.id.packList, 2);
        VIEWS_WITH_IDS.put(R.id.adContainer, 3);
        VIEWS_WITH_IDS.put(R.id.adPlaceholder, 4);
    }

    public final ItemNoAnyRecordBinding emptyLayout;
    public final RecyclerView packList;
    public final LinearLayout adContainer;
    public final FrameLayout adPlaceholder;

    public ContentWStickerPackListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ContentWStickerPackListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.emptyLayout = (ItemNoAnyRecordBinding) bindings[1];
        // Registering the included binding lets it run its pending bindings together with this
        // one.
        setContainedBinding(this.emptyLayout);
        this.packList = (RecyclerView) bindings[2];
        this.adContainer = (LinearLayout) bindings[3];
        this.adPlaceholder = (FrameLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
