/*
 * Turns one inflated activity_bgremove tree into a toolbar field and a content binding.
 * mapBindings fills a three-slot array using the id and include tables, and the private
 * constructor casts slot 1 and slot 2, links the content binding as a child, tags the root and
 * requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/** Binding of layout/activity_bgremove, the background eraser: toolbar above content_bgremove. */
public class ActivityBgremoveBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include sits under the root and lands in slot 2, the reverse of screens that list
        // their content first. The cast of bindings[2] below must match.
        INCLUDES.setIncludes(0, new String[] {"content_bgremove"}, new int[] {2},
                new int[] {R.layout.content_bgremove});
        // The toolbar is found by id and stored in slot 1.
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
    }

    public final Toolbar toolbar;
    public final ContentBgremoveBinding content;

    public ActivityBgremoveBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 must exceed every slot number used in the tables, or mapBindings has no room
        // for slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityBgremoveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.toolbar = (Toolbar) bindings[1];
        this.content = (ContentBgremoveBinding) bindings[2];
        // Without this link, rebinding this screen would not run the content binding's pending
        // updates.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }
}
