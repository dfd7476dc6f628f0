package unnamed;

import android.view.View;

/** Binding of layout/temp, which no screen inflates: its root only. */
public class TempBinding extends PlainBinding {
    public TempBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
