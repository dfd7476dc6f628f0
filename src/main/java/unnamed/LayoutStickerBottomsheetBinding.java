/*
 * Gives the clipart panel typed access to its root layout, its tab strip, its page pager and its
 * extra button. mapBindings fills four slots; slot 0 is the root, cast to LinearLayout, and slots
 * 1 to 3 follow the id table.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renratec.wastickerapp.R;

/**
 * Binding of layout/layout_sticker_bottomsheet, the editor's clipart panel (editPanel, its root):
 * the category tabs, the pages of clipart and the "more stickers" button (id moreemoji).
 */
public class LayoutStickerBottomsheetBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tabLayout, 1);
        // Field and id names differ here: slot 2 holds the view with id moreemoji and becomes
        // moreEmojiButton.
        VIEWS_WITH_IDS.put(R.id.moreemoji, 2);
        VIEWS_WITH_IDS.put(R.id.viewPager, 3);
    }

    public final LinearLayout editPanel;
    public final TabLayout tabLayout;
    public final ImageView moreEmojiButton;
    public final ViewPager viewPager;

    public LayoutStickerBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private LayoutStickerBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.editPanel = (LinearLayout) bindings[0];
        this.tabLayout = (TabLayout) bindings[1];
        this.moreEmojiButton = (ImageView) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
