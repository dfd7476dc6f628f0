/*
 * Turns the quote categories screen layout into typed fields. mapBindings fills three slots: the
 * root, the content_text_status_category include in slot 1, and the toolbar, found by id, in slot
 * 2. The private constructor casts both and links the content as a contained binding. It then tags
 * the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/activity_text_status_category: toolbar and the quote categories content.
 */
public class ActivityTextStatusCategoryBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Index 0 places the include directly in the root; its binding takes slot 1, one below the
        // toolbar's slot.
        INCLUDES.setIncludes(0, new String[] {"content_text_status_category"}, new int[] {1},
                new int[] {R.layout.content_text_status_category});
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
    }

    public final ContentTextStatusCategoryBinding content;
    public final Toolbar toolbar;

    public ActivityTextStatusCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityTextStatusCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.content = (ContentTextStatusCategoryBinding) bindings[1];
        // Links the included binding so that rebinding this screen also rebinds the categories
        // content.
        setContainedBinding(this.content);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
