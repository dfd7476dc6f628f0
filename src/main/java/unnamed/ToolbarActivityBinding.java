/*
 * Data-binding implementation for a toolbar screen with a pager. Its static table maps seven view
 * ids to slots 1 to 7 of the array that mapBindings fills, and slot 0 holds the root
 * ConstraintLayout. The constructor casts each slot into the parent's view fields. No variables
 * are bound, so mDirtyFlags only records whether a rebind is pending: invalidateAll sets it to 1
 * and executeBindings clears it to 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renratec.wastickerapp.R;

public class ToolbarActivityBinding extends ToolbarPagerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    public ToolbarActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ToolbarActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by index, so each index here must match the id registered for it in the
        // static block; for example, slot 3 is the ViewPager with id container.
        super(bindingComponent, root, 0
                , (ViewPager) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root layout's own tag is cleared first, then setRootTag tags the root view for this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    static {
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.imgback, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.imgshare, 5);
        sViewsWithIds.put(R.id.imgdownload, 6);
        sViewsWithIds.put(R.id.imgWhatsApp, 7);
    }
}
