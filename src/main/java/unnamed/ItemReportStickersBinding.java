package unnamed;

import android.view.View;

/** Binding of layout/item_report_stickers, which no screen inflates: its root only. */
public class ItemReportStickersBinding extends PlainBinding {
    public ItemReportStickersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
