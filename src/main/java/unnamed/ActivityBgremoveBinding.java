package unnamed;

import android.view.View;

/** Binding of layout/activity_bgremove, which no screen inflates: its root only. */
public class ActivityBgremoveBinding extends PlainBinding {
    public ActivityBgremoveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
