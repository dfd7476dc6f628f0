/*
 * Turns the quote list screen layout into typed fields. mapBindings fills three slots: root, the
 * content_status_view include in slot 1, and the toolbar, found by id, in slot 2. The private
 * constructor casts the slots and links the content binding as contained, then tags the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/activity_status_view: toolbar and the quote list content.
 */
public class ActivityStatusViewBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include is placed directly in the root (index 0), and its binding lands in slot 1.
        INCLUDES.setIncludes(0, new String[] {"content_status_view"}, new int[] {1},
                new int[] {R.layout.content_status_view});
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
    }

    public final ContentStatusViewBinding content;
    public final Toolbar toolbar;

    public ActivityStatusViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityStatusViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.content = (ContentStatusViewBinding) bindings[1];
        // Makes the content binding part of this one, so it is rebound along with the screen.
        setContainedBinding(this.content);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
