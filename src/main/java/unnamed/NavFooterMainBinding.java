/*
 * Gives the drawer footer typed access to its root layout, its title and its badge text.
 * mapBindings fills three slots: slot 0 is the root, cast to RelativeLayout, and slots 1 and 2
 * follow the id table.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/nav_footer_main: the "my downloads" row at the foot of the drawer.
 */
public class NavFooterMainBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.titleText, 1);
        // badgeText takes slot 2, the last one, which is why the count passed below is 3.
        VIEWS_WITH_IDS.put(R.id.badgeText, 2);
    }

    public final RelativeLayout myDownloadsLayout;
    public final TextView titleText;
    public final TextView badgeText;

    public NavFooterMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private NavFooterMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The footer's root must be a RelativeLayout for this cast to succeed.
        this.myDownloadsLayout = (RelativeLayout) bindings[0];
        this.titleText = (TextView) bindings[1];
        this.badgeText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
