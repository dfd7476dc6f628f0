/*
 * Data-binding holder for a screen layout that keeps direct references to four linear layouts, two
 * recycler views, a nested scroll view and three included bindings (relative text, empty view and
 * center loader). The class is abstract, so a subclass passes every view in through the
 * constructor. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and stores each view in its own final field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBinding extends ViewDataBinding {
    public final LinearLayout buttonsLayout;
    public final LinearLayout containerLayout;
    public final RelativeTextViewBinding relativeText;
    public final LinearLayout llBottom;
    public final RecyclerView recyclerView;
    public final RecyclerView rvGIF;
    public final NestedScrollView scrollView;
    public final LinearLayout topLayout;
    public final NoInternetBinding tvEmptyView;
    public final SpicalScreenCenterLoderBinding centerLoader;

    /**
     * Arguments are positional and their order differs from the field declaration order, so
     * callers must follow this parameter list.
     */
    public ContentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout buttonsLayout, LinearLayout containerLayout, RelativeTextViewBinding relativeText, LinearLayout topLayout, LinearLayout llBottom, NestedScrollView scrollView,
                             NoInternetBinding tvEmptyView, RecyclerView recyclerView, RecyclerView rvGIF, SpicalScreenCenterLoderBinding centerLoader) {
        super(bindingComponent, root, localFieldCount);
        this.buttonsLayout = buttonsLayout;
        this.containerLayout = containerLayout;
        this.relativeText = relativeText;
        this.topLayout = topLayout;
        this.llBottom = llBottom;
        this.scrollView = scrollView;
        this.tvEmptyView = tvEmptyView;
        this.recyclerView = recyclerView;
        this.rvGIF = rvGIF;
        this.centerLoader = centerLoader;
    }
}
