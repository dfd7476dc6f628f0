/*
 * Resolves the games hub's views and three included layouts in one pass over the inflated tree.
 * Plain views take slots 1 to 8 and the includes take slots 9 to 11. Each include comes back as
 * its own binding and is registered as contained. Nothing is bound by expression, so the fields
 * are only references for the screen to show, hide or fill.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Binding of layout/content_game_zop: the games hub's slider, recent row and section list, with
 * its loading, offline and empty views.
 */
public class ContentGameZopBinding extends PlainBinding {
    /**
     * Twelve slots: 0 for the view that holds the includes, 1 to 8 for the ids below, and 9 to 11
     * for the includes.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The three arrays line up by position: the first name goes to slot 9 with the first
        // layout, and so on. Changing one array alone would mismatch them.
        INCLUDES.setIncludes(0,
                new String[] {"spical_screen_center_loder", "no_internet", "item_no_any_record"},
                new int[] {9, 10, 11},
                new int[] {R.layout.spical_screen_center_loder, R.layout.no_internet,
                        R.layout.item_no_any_record});
        VIEWS_WITH_IDS.put(R.id.adContainer, 1);
        VIEWS_WITH_IDS.put(R.id.adPlaceholder, 2);
        VIEWS_WITH_IDS.put(R.id.scrollView, 3);
        VIEWS_WITH_IDS.put(R.id.sliderCard, 4);
        VIEWS_WITH_IDS.put(R.id.slider, 5);
        VIEWS_WITH_IDS.put(R.id.recentLayout, 6);
        VIEWS_WITH_IDS.put(R.id.recentRecycler, 7);
        VIEWS_WITH_IDS.put(R.id.mainRecycler, 8);
    }

    public final LinearLayout adContainer;
    public final FrameLayout adPlaceholder;
    public final NestedScrollView scrollView;
    public final CardView sliderCard;
    public final SliderView slider;
    public final LinearLayout recentLayout;
    public final RecyclerView recentRecycler;
    public final RecyclerView mainRecycler;
    public final SpicalScreenCenterLoderBinding loadingView;
    public final NoInternetBinding noInternetView;
    public final ItemNoAnyRecordBinding emptyView;

    public ContentGameZopBinding(DataBindingComponent bindingComponent, View root) {
        // The count passed here must equal the IncludedLayouts size and exceed every slot number,
        // or the highest slot will not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private ContentGameZopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.adContainer = (LinearLayout) bindings[1];
        this.adPlaceholder = (FrameLayout) bindings[2];
        this.scrollView = (NestedScrollView) bindings[3];
        this.sliderCard = (CardView) bindings[4];
        this.slider = (SliderView) bindings[5];
        this.recentLayout = (LinearLayout) bindings[6];
        this.recentRecycler = (RecyclerView) bindings[7];
        this.mainRecycler = (RecyclerView) bindings[8];
        this.loadingView = (SpicalScreenCenterLoderBinding) bindings[9];
        // Each included binding is linked as contained right after it is read, so this binding is
        // its parent.
        setContainedBinding(this.loadingView);
        this.noInternetView = (NoInternetBinding) bindings[10];
        setContainedBinding(this.noInternetView);
        this.emptyView = (ItemNoAnyRecordBinding) bindings[11];
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }
}
