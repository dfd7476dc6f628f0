/*
 * Maps one inflated activity_my_sticker tree onto the included content_my_sticker binding, a
 * toolbar and a floating button. mapBindings fills four slots: the include in slot 1, the toolbar
 * in slot 2 and the button in slot 3. The private constructor casts them, links the content as a
 * child, tags the root and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renratec.wastickerapp.R;

/**
 * Binding of layout/activity_my_sticker: toolbar, the saved stickers content and a floating
 * button.
 */
public class ActivityMyStickerBinding extends PlainBinding {
    /**
     * Four slots: the root at 0 and the three fields below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include is placed directly under the root, slot 0, and its binding goes to slot 1.
        INCLUDES.setIncludes(0, new String[] {"content_my_sticker"}, new int[] {1},
                new int[] {R.layout.content_my_sticker});
        // The toolbar takes slot 2 and the button below takes slot 3. The casts below use the same
        // numbers.
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.fab, 3);
    }

    public final ContentMyStickerBinding content;
    public final Toolbar toolbar;
    public final FloatingActionButton fab;

    public ActivityMyStickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityMyStickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.content = (ContentMyStickerBinding) bindings[1];
        // Registers the content binding so that running this binding's pending updates also runs
        // the content's.
        setContainedBinding(this.content);
        this.toolbar = (Toolbar) bindings[2];
        this.fab = (FloatingActionButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
