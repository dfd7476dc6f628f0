package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/** Binding of the photo picker's layout/loading: the spinner shown while albums load. */
public class LoadingBinding extends PlainBinding {
    public final RelativeLayout root;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.root = (RelativeLayout) root;
        setRootTag(root);
        invalidateAll();
    }
}
