package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the photo picker's content binding (layout/content_pick_image): folder list, picture
 * grid with its fast scroller, the partial-access banner, the count and done bar and the loading
 * spinner. ContentPickImageBindingImpl finds the views.
 */
public abstract class ContentPickImageBinding extends PlainBinding {
    public final TextView permissionBanner;
    public final LinearLayout bottomBar;
    public final TextView countText;
    public final LinearLayout doneButton;
    public final HorizontalScrollView pathScroll;
    public final RecyclerView folderList;
    public final RecyclerView imageGrid;
    public final VerticalRecyclerViewFastScroller fastScroller;
    public final LoadingBinding loading;

    protected ContentPickImageBinding(Object bindingComponent, View root, TextView permissionBanner,
            LinearLayout bottomBar, TextView countText, LinearLayout doneButton,
            HorizontalScrollView pathScroll, RecyclerView folderList, RecyclerView imageGrid,
            VerticalRecyclerViewFastScroller fastScroller, LoadingBinding loading) {
        super(bindingComponent, root);
        this.permissionBanner = permissionBanner;
        this.bottomBar = bottomBar;
        this.countText = countText;
        this.doneButton = doneButton;
        this.pathScroll = pathScroll;
        this.folderList = folderList;
        this.imageGrid = imageGrid;
        this.fastScroller = fastScroller;
        this.loading = loading;
    }
}
