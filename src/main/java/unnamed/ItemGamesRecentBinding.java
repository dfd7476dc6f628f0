package unnamed;

import android.view.View;

/** Binding of layout/item_games_recent, which no code reads yet: its root only. */
public class ItemGamesRecentBinding extends PlainBinding {
    public ItemGamesRecentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
