/*
 * Looks up the layout's views once and passes them, in a fixed order, to the SettingsBinding
 * constructor. No expressions are bound. The dirty flag only records whether a rebind is pending,
 * and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.renratec.wastickerapp.R;

/** Binding of layout/content_add_to_wapp: the sticker preview, its two switches and the buttons. */
public class ContentAddToWappBinding extends SettingsBinding {
    /**
     * Supplies slots 1 to 10. Slot 0 is read separately in the private constructor as the first
     * LinearLayout passed on.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.sectionOne, 1);
        VIEWS_WITH_IDS.put(R.id.relativeSection, 2);
        VIEWS_WITH_IDS.put(R.id.icon, 3);
        VIEWS_WITH_IDS.put(R.id.sectionTwo, 4);
        VIEWS_WITH_IDS.put(R.id.switchMaterial, 5);
        VIEWS_WITH_IDS.put(R.id.sectionThree, 6);
        VIEWS_WITH_IDS.put(R.id.switchCompat, 7);
        VIEWS_WITH_IDS.put(R.id.ll_wa_buttom, 8);
        VIEWS_WITH_IDS.put(R.id.ll_txt_buttom, 9);
        VIEWS_WITH_IDS.put(R.id.sectionFive, 10);
    }

    /**
     * Starts at -1, with all bits set, so a binding counts as pending even before invalidateAll
     * first runs. Afterwards 1 marks a pending rebind and 0 none.
     */
    private long dirtyFlags = -1;

    public ContentAddToWappBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
    }

    private ContentAddToWappBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the SettingsBinding constructor's parameters, not the slot
        // order. Reordering either side would hand a view to the wrong parameter.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (SwitchMaterial) bindings[5],
                (SwitchCompat) bindings[7],
                (ImageView) bindings[3],
                (LinearLayout) bindings[1],
                (RelativeLayout) bindings[2],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[6],
                (TextView) bindings[9],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[10]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock as the reads in hasPendingBindings and
        // executeBindings. This keeps a change made on one thread visible on another.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
