package unnamed;

import android.view.View;

/** Binding of layout/item_phone_status_home (no code reads its views yet): its root only. */
public class ItemPhoneStatusHomeBinding extends PlainBinding {
    public ItemPhoneStatusHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
