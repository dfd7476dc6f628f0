package unnamed;

import android.view.View;

/** Binding of layout/item_game_footer, which no code reads yet: its root only. */
public class ItemGameFooterBinding extends PlainBinding {
    public ItemGameFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
