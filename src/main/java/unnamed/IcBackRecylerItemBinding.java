package unnamed;

import android.view.View;

/** Binding of layout/ic_back_recyler_item, which no screen inflates: its root only. */
public class IcBackRecylerItemBinding extends PlainBinding {
    public IcBackRecylerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
