package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Base of the binding of layout/content_phone_status_full_screeen (ToolbarActivityBinding): the
 * status pager with its back button on top and the share, save and WhatsApp buttons below.
 */
public abstract class ToolbarPagerBinding extends ViewDataBinding {
    public final ViewPager viewPager;
    public final ImageView actionButton;
    public final ImageView backButton;
    public final ImageView saveButton;
    public final ImageView shareButton;

    // The two button rows (linearLayout, llToolbar) are only laid out; no code reads them.
    protected ToolbarPagerBinding(Object bindingComponent, View root, int localFieldCount,
            ViewPager container, ImageView imgWhatsApp, ImageView imgback, ImageView imgdownload,
            ImageView imgshare, LinearLayout linearLayout, LinearLayout llToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = container;
        this.actionButton = imgWhatsApp;
        this.backButton = imgback;
        this.saveButton = imgdownload;
        this.shareButton = imgshare;
    }
}
