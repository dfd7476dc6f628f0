package unnamed;

import android.view.View;

/** Binding of layout/login_added_stickers, which no screen inflates: its root only. */
public class LoginAddedStickersBinding extends PlainBinding {
    public LoginAddedStickersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
