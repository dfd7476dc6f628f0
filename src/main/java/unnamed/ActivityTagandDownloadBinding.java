/*
 * Binds the online sticker screen's drawer layout, mostly through includes. mapBindings fills five
 * slots: 0 is the drawer root, and 1 is the drawer pane, used only to host includes and not kept.
 * Slot 2 holds the app bar screen, and 3 and 4 hold the header and footer inside the pane. The
 * private constructor links each of the three included bindings as contained.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/activity_tagand_download: the drawer of the online sticker screen, with
 * the app bar screen and, in the drawer (binding_1), the tag cloud and the "my downloads" row.
 */
public class ActivityTagandDownloadBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(5);

    static {
        // The app bar include hangs directly off the drawer root, index 0, and its binding takes
        // slot 2.
        INCLUDES.setIncludes(0, new String[] {"app_bar_tagand_download"}, new int[] {2},
                new int[] {R.layout.app_bar_tagand_download});
        // Both of these includes sit inside the view in slot 1; the names, slots and layout ids
        // are matched by position, so header goes to 3 and footer to 4.
        INCLUDES.setIncludes(1,
                new String[] {"nav_header_tagand_download", "nav_footer_main"},
                new int[] {3, 4},
                new int[] {R.layout.nav_header_tagand_download, R.layout.nav_footer_main});
    }

    public final DrawerLayout drawerLayout;
    public final AppBarTagandDownloadBinding appBarMain;
    public final NavHeaderTagandDownloadBinding navigationContent;
    public final NavFooterMainBinding myDownloadsItem;

    public ActivityTagandDownloadBinding(DataBindingComponent bindingComponent, View root) {
        // No id table: every view this binding keeps is either the root or an include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }

    private ActivityTagandDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.appBarMain = (AppBarTagandDownloadBinding) bindings[2];
        setContainedBinding(this.appBarMain);
        this.navigationContent = (NavHeaderTagandDownloadBinding) bindings[3];
        setContainedBinding(this.navigationContent);
        // The nav_footer_main binding is exposed as myDownloadsItem.
        this.myDownloadsItem = (NavFooterMainBinding) bindings[4];
        setContainedBinding(this.myDownloadsItem);
        setRootTag(root);
        invalidateAll();
    }
}
