package unnamed;

import android.view.View;

/** Binding of layout/item_game_header, which no code reads yet: its root only. */
public class ItemGameHeaderBinding extends PlainBinding {
    public ItemGameHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
