/*
 * Binds an ad list item layout whose nine views are found by id and handed to AdBaseBinding, with
 * no data expressions to evaluate. mapBindings fills a ten-slot array using VIEW_ID_MAP, the
 * second constructor casts each slot into place, and the dirty flag only records whether a rebind
 * is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

public class AdItemBinding extends AdBaseBinding {

    /**
     * The included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 holds
        // the root layout, so the ids take slots 1 through 9.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.llAdsStickerApp, 1);
        VIEW_ID_MAP.put(R.id.LLclcik, 2);
        VIEW_ID_MAP.put(R.id.ll1, 3);
        VIEW_ID_MAP.put(R.id.imgicon, 4);
        VIEW_ID_MAP.put(R.id.ll2, 5);
        VIEW_ID_MAP.put(R.id.txtappname, 6);
        VIEW_ID_MAP.put(R.id.txtappdesc, 7);
        VIEW_ID_MAP.put(R.id.LLbutton, 8);
        VIEW_ID_MAP.put(R.id.btncall, 9);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public AdItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    public AdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match AdBaseBinding's parameters, not slot order: R.id.LLbutton sits
        // in slot 8, so bindings[8] goes first, and a mismatch wires the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[2]
                , (Button) bindings[9]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so running the bindings only clears the flag that
            // hasPendingBindings checks.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }
}
