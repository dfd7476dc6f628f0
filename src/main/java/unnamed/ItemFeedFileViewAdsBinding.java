package unnamed;

import android.view.View;

/**
 * Binding of layout/item_feed_file_view_ads (the screen inflates it plainly and finds the ad's
 * views by id): its root only.
 */
public class ItemFeedFileViewAdsBinding extends PlainBinding {
    public ItemFeedFileViewAdsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
