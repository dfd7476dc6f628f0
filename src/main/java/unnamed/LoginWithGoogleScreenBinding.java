package unnamed;

import android.view.View;

/** Binding of layout/login_with_google_screen, which no screen inflates: its root only. */
public class LoginWithGoogleScreenBinding extends PlainBinding {
    public LoginWithGoogleScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
