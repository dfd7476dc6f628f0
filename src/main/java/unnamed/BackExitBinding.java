package unnamed;

import android.view.View;

/** Binding of layout/back_exit, which no screen inflates: its root only. */
public class BackExitBinding extends PlainBinding {
    public BackExitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
