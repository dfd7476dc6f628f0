package unnamed;

import android.view.View;

/** Binding of layout/textart, which no screen inflates: its root only. */
public class TextartBinding extends PlainBinding {
    public TextartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
