package unnamed;

import android.view.View;

/** Binding of layout/item_games, which no code reads yet: its root only. */
public class ItemGamesBinding extends PlainBinding {
    public ItemGamesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
