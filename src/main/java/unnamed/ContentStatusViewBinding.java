/*
 * Exposes the quote screen's views and its two included layers. INCLUDES sends the loader and
 * offline layouts, included directly in the root, to slots 1 and 2, and VIEWS_WITH_IDS sends five
 * plain views to slots 3 to 7, all in one eight-slot array from mapBindings. The private
 * constructor casts every slot into a final field, registering each included binding as contained
 * as soon as it is read, then tags the root and invalidates.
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

/**
 * Binding of layout/content_status_view: quote list with pull to refresh, its shimmer, ad slot,
 * and the loader and offline layers.
 */
public class ContentStatusViewBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Here the includes take the low slots and the ids follow, the reverse of
        // ContentPhoneStatusBinding; a new view or include needs a free slot and a larger count in
        // both IncludedLayouts and mapBindings.
        INCLUDES.setIncludes(0,
                new String[] {"spical_screen_center_loder", "no_internet"},
                new int[] {1, 2},
                new int[] {R.layout.spical_screen_center_loder, R.layout.no_internet});
        VIEWS_WITH_IDS.put(R.id.adContainer, 3);
        VIEWS_WITH_IDS.put(R.id.adLayout, 4);
        VIEWS_WITH_IDS.put(R.id.swipeRefresh, 5);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 6);
        VIEWS_WITH_IDS.put(R.id.shimmerLayout, 7);
    }

    public final SpicalScreenCenterLoderBinding contentView;
    public final NoInternetBinding noInternetView;
    public final LinearLayout adContainer;
    public final FrameLayout adLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    public ContentStatusViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ContentStatusViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 1 holds the binding of the included spical_screen_center_loder layout.
        this.contentView = (SpicalScreenCenterLoderBinding) bindings[1];
        setContainedBinding(this.contentView);
        this.noInternetView = (NoInternetBinding) bindings[2];
        setContainedBinding(this.noInternetView);
        this.adContainer = (LinearLayout) bindings[3];
        this.adLayout = (FrameLayout) bindings[4];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        this.shimmerLayout = (ShimmerFrameLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }
}
