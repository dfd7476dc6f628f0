/*
 * Finds the photo picker's views and hands them to ContentPickImageBinding, whose constructor
 * stores them in final fields. mapBindings fills a ten-slot array: VIEWS_WITH_IDS places eight
 * views in slots 1 to 8, and INCLUDES places the included loading layout in slot 9. After super
 * returns, the loading binding is registered as contained, the root is tagged and everything is
 * invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.R;

/** Binding of the photo picker's layout/content_pick_image, as its mapper builds it. */
public class ContentPickImageBindingImpl extends ContentPickImageBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Index 0 means the include sits directly in the root; its binding goes to slot 9, just
        // past the eight id slots.
        INCLUDES.setIncludes(0, new String[] {"loading"}, new int[] {9}, new int[] {R.layout.loading});
        VIEWS_WITH_IDS.put(R.id.permissionBanner, 1);
        VIEWS_WITH_IDS.put(R.id.bottomBar, 2);
        VIEWS_WITH_IDS.put(R.id.countText, 3);
        VIEWS_WITH_IDS.put(R.id.doneButton, 4);
        VIEWS_WITH_IDS.put(R.id.pathScroll, 5);
        VIEWS_WITH_IDS.put(R.id.folderList, 6);
        VIEWS_WITH_IDS.put(R.id.imageGrid, 7);
        VIEWS_WITH_IDS.put(R.id.fastScroller, 8);
    }

    public ContentPickImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private ContentPickImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (LinearLayout) bindings[2],
                (TextView) bindings[3],
                (LinearLayout) bindings[4],
                (HorizontalScrollView) bindings[5],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[7],
                (VerticalRecyclerViewFastScroller) bindings[8],
                (LoadingBinding) bindings[9]);
        // Uses the inherited field that super has just set from slot 9.
        setContainedBinding(this.loading);
        setRootTag(root);
        invalidateAll();
    }
}
