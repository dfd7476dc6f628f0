package unnamed;

import android.view.View;

/** Binding of layout/bottom_screen_progress, the loading row at the end of a paged list. */
public class BottomScreenProgressBinding extends PlainBinding {
    public BottomScreenProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
