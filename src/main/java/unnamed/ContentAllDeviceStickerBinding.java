/*
 * Builds typed access to the screen's views and to two included layouts, the loader and the
 * no-record view. Each include is exposed as its own child binding. Both child bindings are
 * registered with setContainedBinding so this binding is their parent.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renratec.wastickerapp.R;

/**
 * Binding of layout/content_all_device_sticker: shimmer, loading and empty layers over the grid,
 * and the banner.
 */
public class ContentAllDeviceStickerBinding extends PlainBinding {
    /**
     * Sized 6 to cover slots 0 to 5. The include table is set on slot 0 and places the loader in
     * slot 1 and the empty view in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[] {"spical_screen_center_loder", "item_no_any_record"}, new int[] {1, 2},
                new int[] {R.layout.spical_screen_center_loder, R.layout.item_no_any_record});
        // The plain views take slots 3 to 5, after the two includes, so no slot is filled twice.
        VIEWS_WITH_IDS.put(R.id.shimmer, 3);
        VIEWS_WITH_IDS.put(R.id.adContainer, 4);
        VIEWS_WITH_IDS.put(R.id.adLayout, 5);
    }

    public final SpicalScreenCenterLoderBinding loading;
    public final ItemNoAnyRecordBinding empty;
    public final ShimmerFrameLayout shimmer;
    public final LinearLayout adContainer;
    public final FrameLayout adLayout;

    public ContentAllDeviceStickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private ContentAllDeviceStickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.loading = (SpicalScreenCenterLoderBinding) bindings[1];
        setContainedBinding(this.loading);
        this.empty = (ItemNoAnyRecordBinding) bindings[2];
        setContainedBinding(this.empty);
        this.shimmer = (ShimmerFrameLayout) bindings[3];
        this.adContainer = (LinearLayout) bindings[4];
        this.adLayout = (FrameLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
