/*
 * Gives the web sticker browse screen typed handles on its views. One mapBindings pass over the
 * root fills a seven-slot array. Slot 0 is the root, slot 1 is the LinearLayout that wraps the
 * offline notice, slot 2 is the notice's own binding, and slots 3 to 6 are the views found by id.
 * The private constructor casts the slots into fields in that order, so a layout whose view types
 * differ fails here with a ClassCastException.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/content_web_sticker_browse: search field and button, the start hint, the
 * web view and the offline notice (binding_1, holding no_internet).
 */
public class ContentWebStickerBrowseBinding extends PlainBinding {
    /**
     * Sized to the seven binding slots, the same count passed to mapBindings below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Parent slot 1 rather than 0: the include lives inside the notice wrapper, not directly
        // under the root.
        INCLUDES.setIncludes(1, new String[] {"no_internet"}, new int[] {2},
                new int[] {R.layout.no_internet});
        VIEWS_WITH_IDS.put(R.id.searchInput, 3);
        VIEWS_WITH_IDS.put(R.id.btnsearch, 4);
        VIEWS_WITH_IDS.put(R.id.initialLayout, 5);
        VIEWS_WITH_IDS.put(R.id.webView, 6);
    }

    public final LinearLayout noInternetLayout;
    public final NoInternetBinding noInternetView;
    public final EditText searchInput;
    public final Button searchButton;
    public final LinearLayout initialLayout;
    public final WebView webView;

    public ContentWebStickerBrowseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ContentWebStickerBrowseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.noInternetLayout = (LinearLayout) bindings[1];
        this.noInternetView = (NoInternetBinding) bindings[2];
        // The nested binding is tied to this one so that its pending work is carried out when this
        // binding executes.
        setContainedBinding(this.noInternetView);
        this.searchInput = (EditText) bindings[3];
        this.searchButton = (Button) bindings[4];
        this.initialLayout = (LinearLayout) bindings[5];
        this.webView = (WebView) bindings[6];
        setRootTag(root);
        // Runs last, after every field is assigned, so a first binding pass never sees a null
        // field that the layout does provide.
        invalidateAll();
    }
}
