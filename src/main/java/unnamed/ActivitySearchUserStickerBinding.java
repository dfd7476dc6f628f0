/*
 * Maps one inflated activity_search_user_sticker tree onto the included content binding, a
 * toolbar, a search EditText and a clear ImageView. mapBindings fills five slots: the include in
 * slot 1 and the three id-mapped views in slots 2 to 4. The private constructor casts each slot,
 * links the content as a child, tags the root and requests a first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/activity_search_user_sticker: toolbar, search field and the search home
 * content. The content's binding is ShimmerStickerScreenBinding, held here under its base
 * ViewBindingBase, which declares every view and include the screen reads.
 */
public class ActivitySearchUserStickerBinding extends PlainBinding {
    /**
     * Sized 5: the root at slot 0, the include, and three views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include hangs under the root, slot 0, and its binding lands in slot 1. Whatever
        // class mapBindings creates for content_search_user_sticker must extend ViewBindingBase,
        // or the cast below fails.
        INCLUDES.setIncludes(0, new String[] {"content_search_user_sticker"}, new int[] {1},
                new int[] {R.layout.content_search_user_sticker});
        // Slots 2 to 4 go to the toolbar, the search field and the clear icon, in the same order
        // as the casts below.
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.searchText, 3);
        VIEWS_WITH_IDS.put(R.id.clearImage, 4);
    }

    public final ViewBindingBase content;
    public final Toolbar toolbar;
    public final EditText searchText;
    public final ImageView clearImage;

    public ActivitySearchUserStickerBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 must equal the IncludedLayouts size and exceed the highest slot, 4.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivitySearchUserStickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The include is held through its base type, so callers reach only what ViewBindingBase
        // declares.
        this.content = (ViewBindingBase) bindings[1];
        // Registers the content binding so that this binding's rebind also runs its pending
        // updates.
        setContainedBinding(this.content);
        this.toolbar = (Toolbar) bindings[2];
        this.searchText = (EditText) bindings[3];
        this.clearImage = (ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
