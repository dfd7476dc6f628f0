/*
 * Binds a settings layout holding a notification switch and a language row, with no data
 * expressions to evaluate. A six-slot array from mapBindings supplies the root in slot 0 and five
 * id-mapped views. The second constructor casts these and passes them to SettingsBaseBinding, and
 * the dirty flag only tracks whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

public class SettingsNotificationBinding extends SettingsBaseBinding {

    /**
     * The included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.linearLayout, 1);
        VIEW_ID_MAP.put(R.id.LLnotification, 2);
        VIEW_ID_MAP.put(R.id.notificationswitch, 3);
        VIEW_ID_MAP.put(R.id.LLselectlaunge, 4);
        VIEW_ID_MAP.put(R.id.txtlngname, 5);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public SettingsNotificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    public SettingsNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows SettingsBaseBinding's parameters: R.id.LLnotification maps to
        // slot 2, so bindings[2] is passed first, ahead of slots 4, 1, 3 and 5.
        super(bindingComponent, root, 0
                ,(LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (SwitchCompat)  bindings[3]
                , (TextView) bindings[5]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            // Marking the binding dirty before requestRebind makes hasPendingBindings report true
            // until executeBindings clears the flag.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }
}
