package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding of layout/item_tag_title: the title row above the sticker search field.
 */
public class ItemTagTitleBinding extends PlainBinding {
    public final RelativeLayout headerLayout;

    public ItemTagTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.headerLayout = (RelativeLayout) root;
        setRootTag(root);
        invalidateAll();
    }
}
