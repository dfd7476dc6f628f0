/*
 * Holds the storage access panel's views: an image, a title, a description, and the btnGrant and
 * btnSettings buttons. The five ids take slots 1 to 5 of a six-slot array, and slot 0 is not kept.
 * Each cast in the private constructor must match the widget type in the layout, or building the
 * binding throws ClassCastException.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/** Binding of layout/item_permission_set: the home screen's storage access panel. */
public class ItemPermissionSetBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.imgPermission, 1);
        VIEWS_WITH_IDS.put(R.id.txtPermissionTitle, 2);
        VIEWS_WITH_IDS.put(R.id.txtPermissionDesc, 3);
        VIEWS_WITH_IDS.put(R.id.btnGrant, 4);
        VIEWS_WITH_IDS.put(R.id.btnSettings, 5);
    }

    public final ImageView imgPermission;
    public final TextView txtPermissionTitle;
    public final TextView txtPermissionDesc;
    public final Button btnGrant;
    public final Button btnSettings;

    public ItemPermissionSetBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, one more than 5, the highest slot an id takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private ItemPermissionSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.imgPermission = (ImageView) bindings[1];
        this.txtPermissionTitle = (TextView) bindings[2];
        this.txtPermissionDesc = (TextView) bindings[3];
        this.btnGrant = (Button) bindings[4];
        this.btnSettings = (Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
