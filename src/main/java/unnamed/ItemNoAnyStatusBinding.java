package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/** Binding of layout/item_no_any_status: the message shown when no saved status is found. */
public class ItemNoAnyStatusBinding extends PlainBinding {
    public final RelativeLayout emptyLayout;

    public ItemNoAnyStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.emptyLayout = (RelativeLayout) root;
        setRootTag(root);
        invalidateAll();
    }
}
