package unnamed;

import android.view.View;

/** Binding of layout/layout_multilayer_view, which no screen inflates: its root only. */
public class LayoutMultilayerViewBinding extends PlainBinding {
    public LayoutMultilayerViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
