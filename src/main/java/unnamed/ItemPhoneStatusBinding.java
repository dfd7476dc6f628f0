package unnamed;

import android.view.View;

/** Binding of layout/item_phone_status, which no code reads yet: its root only. */
public class ItemPhoneStatusBinding extends PlainBinding {
    public ItemPhoneStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
