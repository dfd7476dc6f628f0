package unnamed;

import android.view.View;

/** Binding of layout/exit_lay (the exit screen, which a plain Dialog shows): its root only. */
public class ExitLayBinding extends PlainBinding {
    public ExitLayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
