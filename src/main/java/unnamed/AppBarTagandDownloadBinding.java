/*
 * Turns the app bar layout of the online sticker screen into typed fields. mapBindings fills eight
 * slots. Slot 0 is the coordinator root and slot 1 the bottom sheet, which hosts an include. Slots
 * 2 and 3 hold the included content and filter bindings. Slots 4 to 7 hold views found by id: the
 * app bar, toolbar, overlay and scroll-to-top button. The private constructor casts every slot and
 * links both included bindings as contained.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renratec.wastickerapp.R;

/**
 * Binding of layout/app_bar_tagand_download: toolbar, sticker content, the sort bottom sheet
 * (binding_1, holding item_filter), its dimming overlay and the scroll-to-top button.
 */
public class AppBarTagandDownloadBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The content include hangs directly off the root, index 0, and its binding takes slot 2.
        INCLUDES.setIncludes(0, new String[] {"content_tagand_download"}, new int[] {2},
                new int[] {R.layout.content_tagand_download});
        // The item_filter include sits inside the view in slot 1, the bottom sheet, and its
        // binding takes slot 3.
        INCLUDES.setIncludes(1, new String[] {"item_filter"}, new int[] {3},
                new int[] {R.layout.item_filter});
        // The id slots start at 4, after the root, the sheet and the two includes; the count of 8
        // covers slots 0 to 7.
        VIEWS_WITH_IDS.put(R.id.appBarLayout, 4);
        VIEWS_WITH_IDS.put(R.id.toolbar, 5);
        VIEWS_WITH_IDS.put(R.id.overlay, 6);
        VIEWS_WITH_IDS.put(R.id.fabScrollTop, 7);
    }

    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout bottomSheet;
    public final ContentTagandDownloadBinding content;
    public final ItemFilterBinding filterSheet;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final View overlay;
    public final FloatingActionButton fabScrollTop;

    public AppBarTagandDownloadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private AppBarTagandDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // The sheet has no id entry, so it comes from slot 1, where mapBindings puts the view that
        // hosts the item_filter include.
        this.bottomSheet = (LinearLayout) bindings[1];
        this.content = (ContentTagandDownloadBinding) bindings[2];
        setContainedBinding(this.content);
        this.filterSheet = (ItemFilterBinding) bindings[3];
        // Both included bindings are linked, so rebinding this layout reaches the content and the
        // filter sheet alike.
        setContainedBinding(this.filterSheet);
        this.appBarLayout = (AppBarLayout) bindings[4];
        this.toolbar = (Toolbar) bindings[5];
        this.overlay = (View) bindings[6];
        this.fabScrollTop = (FloatingActionButton) bindings[7];
        setRootTag(root);
        invalidateAll();
    }
}
