/*
 * Exposes the tag-and-download screen: three included layouts and eight plain views, all read from
 * one twelve-slot array. INCLUDES sends the title, empty and offline layouts, included directly in
 * the root, to slots 1 to 3, and VIEWS_WITH_IDS sends the search field, clear button, ad views,
 * refresh layout, both grids and the shimmer to slots 4 to 11. The private constructor casts each
 * slot into a final field, registers the three included bindings as contained, then tags the root
 * and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renratec.wastickerapp.R;

/**
 * Binding of layout/content_tagand_download: search field, sticker grid with pull to refresh,
 * downloads grid, loading shimmer, ad slot and the empty and offline layers.
 */
public class ContentTagandDownloadBinding extends PlainBinding {
    /**
     * Twelve entries, the same count mapBindings receives: slot 0 plus eleven bound slots.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Parallel arrays: item_tag_title goes to slot 1 as R.layout.item_tag_title,
        // item_no_any_record to slot 2, no_internet to slot 3.
        INCLUDES.setIncludes(0,
                new String[] {"item_tag_title", "item_no_any_record", "no_internet"},
                new int[] {1, 2, 3},
                new int[] {R.layout.item_tag_title,
                        R.layout.item_no_any_record,
                        R.layout.no_internet});
        VIEWS_WITH_IDS.put(R.id.searchEditText, 4);
        VIEWS_WITH_IDS.put(R.id.clearSearchButton, 5);
        VIEWS_WITH_IDS.put(R.id.adContainer, 6);
        VIEWS_WITH_IDS.put(R.id.adLayout, 7);
        VIEWS_WITH_IDS.put(R.id.swipeRefreshLayout, 8);
        VIEWS_WITH_IDS.put(R.id.stickerRecyclerView, 9);
        VIEWS_WITH_IDS.put(R.id.downloadsRecyclerView, 10);
        VIEWS_WITH_IDS.put(R.id.shimmerLayout, 11);
    }

    public final ItemTagTitleBinding header;
    public final ItemNoAnyRecordBinding emptyView;
    public final NoInternetBinding noInternet;
    public final EditText searchEditText;
    public final ImageView clearSearchButton;
    public final LinearLayout adContainer;
    public final FrameLayout adLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView stickerRecyclerView;
    public final RecyclerView downloadsRecyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    public ContentTagandDownloadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private ContentTagandDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 1 is the included title layout's binding, exposed as header.
        this.header = (ItemTagTitleBinding) bindings[1];
        setContainedBinding(this.header);
        this.emptyView = (ItemNoAnyRecordBinding) bindings[2];
        setContainedBinding(this.emptyView);
        this.noInternet = (NoInternetBinding) bindings[3];
        setContainedBinding(this.noInternet);
        this.searchEditText = (EditText) bindings[4];
        this.clearSearchButton = (ImageView) bindings[5];
        this.adContainer = (LinearLayout) bindings[6];
        this.adLayout = (FrameLayout) bindings[7];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[8];
        // Two separate grids come from slots 9 and 10, one for stickers and one for downloads.
        this.stickerRecyclerView = (RecyclerView) bindings[9];
        this.downloadsRecyclerView = (RecyclerView) bindings[10];
        // The shimmer in slot 11 is the last view read; the array has no slot past it.
        this.shimmerLayout = (ShimmerFrameLayout) bindings[11];
        setRootTag(root);
        invalidateAll();
    }
}
