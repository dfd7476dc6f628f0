/*
 * Exposes the user search results screen: three included layers and four plain views, read from
 * one eight-slot array. INCLUDES sends the loader, empty and offline layouts, included directly in
 * the root, to slots 1 to 3, and VIEWS_WITH_IDS sends the ad views, grid and shimmer to slots 4 to
 * 7. The private constructor casts each slot into a final field, registers every included binding
 * as contained, then tags the root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renratec.wastickerapp.R;

/**
 * Binding of layout/content_user_serach_result: results grid, its shimmer, ad slot, and the
 * loader, empty and offline layers.
 */
public class ContentUserSerachResultBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Parallel arrays: spical_screen_center_loder goes to slot 1, item_no_any_record to slot
        // 2, no_internet to slot 3.
        INCLUDES.setIncludes(0,
                new String[] {"spical_screen_center_loder", "item_no_any_record", "no_internet"},
                new int[] {1, 2, 3},
                new int[] {R.layout.spical_screen_center_loder,
                        R.layout.item_no_any_record,
                        R.layout.no_internet});
        VIEWS_WITH_IDS.put(R.id.adContainer, 4);
        VIEWS_WITH_IDS.put(R.id.adLayout, 5);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 6);
        VIEWS_WITH_IDS.put(R.id.shimmerLayout, 7);
    }

    public final SpicalScreenCenterLoderBinding errorView;
    public final ItemNoAnyRecordBinding emptyView;
    public final NoInternetBinding noInternetView;
    public final LinearLayout adContainer;
    public final FrameLayout adLayout;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    public ContentUserSerachResultBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is not read, 1 to 3 hold included bindings, 4 to 7 plain views.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ContentUserSerachResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 1 is the loader layout's binding, exposed under the field errorView.
        this.errorView = (SpicalScreenCenterLoderBinding) bindings[1];
        setContainedBinding(this.errorView);
        this.emptyView = (ItemNoAnyRecordBinding) bindings[2];
        setContainedBinding(this.emptyView);
        this.noInternetView = (NoInternetBinding) bindings[3];
        setContainedBinding(this.noInternetView);
        this.adContainer = (LinearLayout) bindings[4];
        this.adLayout = (FrameLayout) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        this.shimmerLayout = (ShimmerFrameLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }
}
