/*
 * Exposes the saved-status screen's views and its two included layouts, all read from one
 * eight-slot array. INCLUDES tells mapBindings that the loader and empty layouts, included
 * directly under the root, go to slots 6 and 7, while VIEWS_WITH_IDS places five plain views in
 * slots 1 to 5. The private constructor casts each slot into a final field and registers both
 * included bindings with setContainedBinding, then tags the root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renratec.wastickerapp.R;

/** Binding of layout/content_phone_status: the saved-status grid with its shimmer and empty view. */
public class ContentPhoneStatusBinding extends PlainBinding {
    /**
     * Eight entries, the same count passed to mapBindings below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Parallel arrays: the i-th name, slot and layout id belong together, so
        // item_no_any_status lands in slot 7 as an ItemNoAnyStatusBinding; index 0 says the
        // includes sit in the root.
        INCLUDES.setIncludes(0, new String[] {"spical_screen_center_loder", "item_no_any_status"},
                new int[] {6, 7},
                new int[] {R.layout.spical_screen_center_loder, R.layout.item_no_any_status});
        VIEWS_WITH_IDS.put(R.id.adViewContainer, 1);
        VIEWS_WITH_IDS.put(R.id.adButton, 2);
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 3);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 4);
        VIEWS_WITH_IDS.put(R.id.shimmerLayout, 5);
    }

    public final LinearLayout adViewContainer;
    public final FrameLayout adButton;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final SpicalScreenCenterLoderBinding loadingView;
    public final ItemNoAnyStatusBinding emptyView;

    public ContentPhoneStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ContentPhoneStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.adViewContainer = (LinearLayout) bindings[1];
        this.adButton = (FrameLayout) bindings[2];
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.shimmerLayout = (ShimmerFrameLayout) bindings[5];
        this.loadingView = (SpicalScreenCenterLoderBinding) bindings[6];
        // Each included binding is registered as contained right after it is read from its slot.
        setContainedBinding(this.loadingView);
        this.emptyView = (ItemNoAnyStatusBinding) bindings[7];
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }
}
