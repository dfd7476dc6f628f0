package unnamed;

import android.view.View;

/**
 * Binding of layout/item_aligment, the editor's text alignment buttons. Their taps reach the
 * editor through android:onClick, so the binding holds the root only.
 */
public class ItemAligmentBinding extends PlainBinding {
    public ItemAligmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
