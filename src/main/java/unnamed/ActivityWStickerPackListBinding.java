/*
 * Turns the pack list layout into typed fields. mapBindings fills four slots: 0 is the root and 1
 * the content_w_sticker_pack_list include. The toolbar and the add button, found by id, take slots
 * 2 and 3. The private constructor casts each slot and links the content as a contained binding.
 * It then tags the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renratec.wastickerapp.R;

/**
 * Binding of layout/activity_w_sticker_pack_list: the pack list's toolbar, content and add button.
 */
public class ActivityWStickerPackListBinding extends PlainBinding {
    /**
     * Four slots, 0 to 3: one each for the root, the include, the toolbar and the add button; the
     * same count is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[] {"content_w_sticker_pack_list"}, new int[] {1},
                new int[] {R.layout.content_w_sticker_pack_list});
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        // The add button gets the last slot, 3, so it is read from bindings[3] below.
        VIEWS_WITH_IDS.put(R.id.addButton, 3);
    }

    public final ContentWStickerPackListBinding content;
    public final Toolbar toolbar;
    public final FloatingActionButton addButton;

    public ActivityWStickerPackListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityWStickerPackListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.content = (ContentWStickerPackListBinding) bindings[1];
        // Links the included list content so that rebinding this screen also reaches it.
        setContainedBinding(this.content);
        this.toolbar = (Toolbar) bindings[2];
        this.addButton = (FloatingActionButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
