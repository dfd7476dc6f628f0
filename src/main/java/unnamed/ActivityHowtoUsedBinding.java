/*
 * Maps one inflated activity_howto_used tree onto the included content_howto_used binding and a
 * toolbar. mapBindings fills a three-slot array: slot 1 holds the include, read as guideContent,
 * and slot 2 holds the toolbar. The private constructor casts both, links the content as a child,
 * tags the root and marks everything dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/** Binding of layout/activity_howto_used: the how-to screen's toolbar and its content_howto_used. */
public class ActivityHowtoUsedBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include's parent is the root, slot 0, and its binding lands in slot 1.
        INCLUDES.setIncludes(0, new String[] {"content_howto_used"}, new int[] {1},
                new int[] {R.layout.content_howto_used});
        // The toolbar id is mapped to slot 2, matching the cast of bindings[2].
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
    }

    public final ContentHowtoUsedBinding guideContent;
    public final Toolbar toolbar;

    public ActivityHowtoUsedBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers slots 0 to 2. A higher slot in the tables would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityHowtoUsedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.guideContent = (ContentHowtoUsedBinding) bindings[1];
        // Links guideContent so that this binding's rebind also runs its pending updates.
        setContainedBinding(this.guideContent);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
