/*
 * Binds the sticker shape blur screen and, unlike the plain bindings, keeps a dirty flag of its
 * own. mapBindings fills eight slots. The private constructor passes the casts to
 * ToolbarFabBinding, then links the content. invalidateAll, hasPendingBindings and executeBindings
 * each handle that flag under the binding's lock and then forward the same step to contentLayout.
 * This keeps the included content in step with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renratec.wastickerapp.R;

/**
 * Binding of layout/activity_sticker_shape_blur. ToolbarFabBinding holds the fields: newBtn is
 * leftContainer, saveBtn rightContainer and saveBtn_shape logoView.
 */
public class ActivityStickerShapeBlurBinding extends ToolbarFabBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The content sits in the column tagged binding_1, below the toolbar.
        INCLUDES.setIncludes(1, new String[] {"content_sticker_shape_blur"}, new int[] {2},
                new int[] {R.layout.content_sticker_shape_blur});
        // Slots by id: 3 toolbar, 4 newBtn, 5 saveBtn, 6 saveBtn_shape, 7 fab; with the root at 0,
        // the column at 1 and the include at 2, eight slots are needed.
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
        VIEWS_WITH_IDS.put(R.id.newBtn, 4);
        VIEWS_WITH_IDS.put(R.id.saveBtn, 5);
        VIEWS_WITH_IDS.put(R.id.saveBtn_shape, 6);
        VIEWS_WITH_IDS.put(R.id.fab, 7);
    }

    /**
     * Nonzero means a rebind is pending: it starts at -1, is set to 1 by invalidateAll and is
     * reset to 0 by executeBindings; only the test against zero is ever read.
     */
    private long dirtyFlags = -1;

    public ActivityStickerShapeBlurBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityStickerShapeBlurBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ContentStickerShapeBlurBinding) bindings[2],
                (FloatingActionButton) bindings[7],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (ImageView) bindings[6],
                (Toolbar) bindings[3]);
        ((View) bindings[1]).setTag(null);
        // Reads contentLayout from the superclass, which was filled from slot 2 in the super call
        // above.
        setContainedBinding(this.contentLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Invalidates the included content too, so the next executeBindings has work to pass down
        // to it.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flag is clear, it still reports pending work if the content
        // binding has some.
        return contentLayout.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Nothing else is bound here, so the only work is running the content binding's pending
        // bindings.
        executeBindingsOn(contentLayout);
    }
}
