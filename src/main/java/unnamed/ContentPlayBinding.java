/*
 * Exposes the frame that holds the game's web content and its progress bar. mapBindings fills a
 * three-slot array from VIEWS_WITH_IDS, and the private constructor casts slots 1 and 2 into final
 * fields before tagging the root and invalidating.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.renratec.wastickerapp.R;

/** Binding of layout/content_play: the frame that hosts the game WebView and its progress bar. */
public class ContentPlayBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.webContainer, 1);
        VIEWS_WITH_IDS.put(R.id.progressBar, 2);
    }

    public final FrameLayout webContainer;
    public final ProgressBar progressBar;

    public ContentPlayBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 is not read, slots 1 and 2 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ContentPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.webContainer = (FrameLayout) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
