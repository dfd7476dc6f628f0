/*
 * Finds the views of one inflated activity_pick_image tree and hands them to the abstract base
 * constructor, which stores them as final fields. mapBindings fills three slots, with the toolbar
 * in slot 1 and the content include in slot 2. The content is linked as a child only after super
 * returns, because the field is set there.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/** Binding of the photo picker's layout/activity_pick_image, as its mapper builds it. */
public class ActivityPickImageBindingImpl extends ActivityPickImageBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include under the root, slot 0, is stored in slot 2.
        INCLUDES.setIncludes(0, new String[] {"content_pick_image"}, new int[] {2},
                new int[] {R.layout.content_pick_image});
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
    }

    public ActivityPickImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the toolbar and the included content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityPickImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast inline because super must be the first statement, and the base
        // constructor assigns both fields.
        super(bindingComponent, root, (Toolbar) bindings[1], (ContentPickImageBinding) bindings[2]);
        // this.content is already set by the base constructor at this point, so the child link
        // uses the include's binding.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }
}
