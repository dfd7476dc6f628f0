package unnamed;

import android.view.View;

/** Binding of layout/clipart, which no screen inflates: its root only. */
public class ClipartBinding extends PlainBinding {
    public ClipartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
