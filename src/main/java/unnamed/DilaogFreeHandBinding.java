package unnamed;

import android.view.View;

/** Binding of layout/dilaog_free_hand, which no screen inflates: its root only. */
public class DilaogFreeHandBinding extends PlainBinding {
    public DilaogFreeHandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
