package unnamed;

import android.view.View;

/**
 * Binding of layout/native_home_paceholder (the screen finds it by its include id): its root only.
 */
public class NativeHomePaceholderBinding extends PlainBinding {
    public NativeHomePaceholderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
