/*
 * Maps one inflated activity_pick_from_my_sticker tree onto the included
 * content_pick_from_my_sticker binding and a toolbar. mapBindings fills three slots: the include
 * in slot 1 and the toolbar in slot 2. The private constructor casts both, links the content as a
 * child, tags the root and marks all bindings dirty for the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/** Binding of layout/activity_pick_from_my_sticker: toolbar and the saved stickers content. */
public class ActivityPickFromMyStickerBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include is a direct child of the root, slot 0, and its binding is placed in slot 1.
        INCLUDES.setIncludes(0, new String[] {"content_pick_from_my_sticker"}, new int[] {1},
                new int[] {R.layout.content_pick_from_my_sticker});
        // The toolbar id maps to slot 2, matching the cast of bindings[2] below.
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
    }

    public final ContentPickFromMyStickerBinding content;
    public final Toolbar toolbar;

    public ActivityPickFromMyStickerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before the private constructor so the final fields can be set from its
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityPickFromMyStickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.content = (ContentPickFromMyStickerBinding) bindings[1];
        // Links the content so that this binding's rebind also runs the content's pending updates.
        setContainedBinding(this.content);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
