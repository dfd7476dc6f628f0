/*
 * Maps one inflated activity_free_hand_crop tree onto a toolbar field and the binding of its
 * included content. The public constructor fills a three-slot array through mapBindings, and the
 * private one reads slot 1 as the toolbar and slot 2 as the content. It then registers the content
 * as a child and tags the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/** Binding of layout/activity_free_hand_crop, the freehand crop screen: toolbar above content_free_hand_crop. */
public class ActivityFreeHandCropBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The content_free_hand_crop include under the root goes to slot 2, matching the cast of
        // bindings[2].
        INCLUDES.setIncludes(0, new String[] {"content_free_hand_crop"}, new int[] {2},
                new int[] {R.layout.content_free_hand_crop});
        // Slot 1 is the only view found by id.
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
    }

    public final Toolbar toolbar;
    public final ContentFreeHandCropBinding content;

    public ActivityFreeHandCropBinding(DataBindingComponent bindingComponent, View root) {
        // The array comes back with the root in slot 0 and the other slots in the order set by the
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityFreeHandCropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.toolbar = (Toolbar) bindings[1];
        this.content = (ContentFreeHandCropBinding) bindings[2];
        // Rebinding this screen then also runs the content binding's pending updates.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }
}
