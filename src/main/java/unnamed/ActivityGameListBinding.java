package unnamed;

import android.view.View;

/** Binding of layout/activity_game_list, which no screen inflates: its root only. */
public class ActivityGameListBinding extends PlainBinding {
    public ActivityGameListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
