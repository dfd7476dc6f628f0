package unnamed;

import android.view.View;

/** Binding of layout/content_bgremove, which no screen inflates: its root only. */
public class ContentBgremoveBinding extends PlainBinding {
    public ContentBgremoveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
