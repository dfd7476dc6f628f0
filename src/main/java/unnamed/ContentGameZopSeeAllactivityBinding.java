/*
 * Resolves one category screen's game grid, its banner views and three included state layouts
 * (loader, offline and empty) in a single pass. Each is kept as a final field. The includes come
 * back as child bindings and are registered as contained.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.R;

/** Binding of layout/content_game_zop_see_allactivity: one category's game grid. */
public class ContentGameZopSeeAllactivityBinding extends PlainBinding {
    /**
     * Seven slots: 1 to 3 for the ids below and 4 to 6 for the includes, with the include table
     * set on slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Names, slot numbers and layouts are matched by array position. Slot 4 is the loader,
        // slot 5 the offline view and slot 6 the empty view.
        INCLUDES.setIncludes(0,
                new String[] {"spical_screen_center_loder", "no_internet", "item_no_any_record"},
                new int[] {4, 5, 6},
                new int[] {R.layout.spical_screen_center_loder, R.layout.no_internet,
                        R.layout.item_no_any_record});
        VIEWS_WITH_IDS.put(R.id.adContainer, 1);
        VIEWS_WITH_IDS.put(R.id.adPlaceholder, 2);
        VIEWS_WITH_IDS.put(R.id.gamesRecycler, 3);
    }

    public final LinearLayout adContainer;
    public final FrameLayout adPlaceholder;
    public final RecyclerView gamesRecycler;
    public final SpicalScreenCenterLoderBinding loadingView;
    public final NoInternetBinding noInternetView;
    public final ItemNoAnyRecordBinding emptyView;

    public ContentGameZopSeeAllactivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ContentGameZopSeeAllactivityBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root);
        this.adContainer = (LinearLayout) bindings[1];
        this.adPlaceholder = (FrameLayout) bindings[2];
        this.gamesRecycler = (RecyclerView) bindings[3];
        // The included layouts are read as bindings, not views. Each is registered with
        // setContainedBinding right after its cast.
        this.loadingView = (SpicalScreenCenterLoderBinding) bindings[4];
        setContainedBinding(this.loadingView);
        this.noInternetView = (NoInternetBinding) bindings[5];
        setContainedBinding(this.noInternetView);
        this.emptyView = (ItemNoAnyRecordBinding) bindings[6];
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }
}
