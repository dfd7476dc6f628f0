package unnamed;

import android.view.View;

/**
 * Binding of layout/native_home_page (the screen inflates it plainly and finds the ad's views by
 * id): its root only.
 */
public class NativeHomePageBinding extends PlainBinding {
    public NativeHomePageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
