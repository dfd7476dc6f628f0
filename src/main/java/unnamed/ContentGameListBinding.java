package unnamed;

import android.view.View;

/** Binding of layout/content_game_list, which no screen inflates: its root only. */
public class ContentGameListBinding extends PlainBinding {
    public ContentGameListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
