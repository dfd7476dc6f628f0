package unnamed;

import android.view.View;

/**
 * Binding of layout/layout_select_app: the choice between WhatsApp and WhatsApp Business; its root
 * only.
 */
public class LayoutSelectAppBinding extends PlainBinding {
    public LayoutSelectAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
