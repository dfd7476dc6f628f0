/*
 * Maps one inflated activity_get_premium tree onto the included content_get_premium binding and a
 * toolbar. Here the include takes slot 1 and the toolbar slot 2, the reverse of several sibling
 * screens. The private constructor casts in that order, links the content as a child, tags the
 * root and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/activity_get_premium: the premium screen's toolbar and its
 * content_get_premium.
 */
public class ActivityGetPremiumBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include under root slot 0 goes to slot 1, read below as premiumContent.
        INCLUDES.setIncludes(0, new String[] {"content_get_premium"}, new int[] {1},
                new int[] {R.layout.content_get_premium});
        // The toolbar is placed in slot 2. Swapping the numbers here without swapping the casts
        // would throw a ClassCastException.
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
    }

    public final ContentGetPremiumBinding premiumContent;
    public final Toolbar toolbar;

    public ActivityGetPremiumBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before the private constructor so the final fields can be assigned from
        // its array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityGetPremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.premiumContent = (ContentGetPremiumBinding) bindings[1];
        // Registers the content as a child, so this binding's rebind reaches it too.
        setContainedBinding(this.premiumContent);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
