/*
 * Collects the views of one inflated activity_add_to_wapp tree into typed fields. The static
 * tables tell mapBindings which view ids and which included layouts fill which slot of a six-entry
 * array. The private constructor then casts each slot to its field, links the two included
 * bindings as children, tags the root and requests a first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/** Binding of layout/activity_add_to_wapp: toolbar, preview content, and the pack chooser sheet. */
public class ActivityAddToWappBinding extends PlainBinding {
    /**
     * Sized 6, the same count passed to mapBindings. Slot 0 is the root, so slots 1 to 5 hold the
     * five fields below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include's parent is slot 0, the root, and its binding goes to slot 1, which is read
        // as settingsLayout.
        INCLUDES.setIncludes(0, new String[] {"content_add_to_wapp"}, new int[] {1},
                new int[] {R.layout.content_add_to_wapp});
        // This include hangs under slot 3, the bottomSheet LinearLayout, not under the root, and
        // its binding lands in slot 2. Moving the include elsewhere in the layout means changing
        // the 3 here.
        INCLUDES.setIncludes(3, new String[] {"item_bottom_sheet"}, new int[] {2},
                new int[] {R.layout.item_bottom_sheet});
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.overlay, 5);
    }

    public final ContentAddToWappBinding settingsLayout;
    public final ItemBottomSheetBinding packsLayout;
    public final LinearLayout bottomSheet;
    public final Toolbar toolbar;
    public final View overlay;

    public ActivityAddToWappBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings must run before the private constructor, because the casted fields are final
        // and need the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityAddToWappBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.settingsLayout = (ContentAddToWappBinding) bindings[1];
        // Links the child to this binding so that running this binding's pending rebind also runs
        // the child's.
        setContainedBinding(this.settingsLayout);
        this.packsLayout = (ItemBottomSheetBinding) bindings[2];
        setContainedBinding(this.packsLayout);
        this.bottomSheet = (LinearLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[4];
        this.overlay = (View) bindings[5];
        setRootTag(root);
        // Marks every binding dirty and requests a rebind, so the first frame does not show stale
        // state.
        invalidateAll();
    }
}
