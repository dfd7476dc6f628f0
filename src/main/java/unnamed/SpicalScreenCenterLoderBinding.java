package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/** Binding of layout/spical_screen_center_loder: a full-size layer with a centred spinner. */
public class SpicalScreenCenterLoderBinding extends PlainBinding {
    public final RelativeLayout loadingLayout;

    public SpicalScreenCenterLoderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.loadingLayout = (RelativeLayout) root;
        setRootTag(root);
        invalidateAll();
    }
}
