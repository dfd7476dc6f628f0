/*
 * Data-binding class for a layout whose LinearLayout and RecyclerView are exposed as fields, after
 * ViewDataBinding is set up from the component, the view and the int argument.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object component, View view, int res, LinearLayout root, RecyclerView recyclerView) {
        super(component, view, res);
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
