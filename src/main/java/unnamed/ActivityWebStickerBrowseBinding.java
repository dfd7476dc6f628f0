/*
 * Turns the web image search screen layout into typed fields. mapBindings fills three slots: the
 * root, the content_web_sticker_browse include in slot 1, and the toolbar, found by id, in slot 2.
 * The private constructor casts them and links the content as a contained binding, then tags the
 * root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/activity_web_sticker_browse: toolbar and the web image search content.
 */
public class ActivityWebStickerBrowseBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Index 0 places the include directly in the root, and its binding lands in slot 1.
        INCLUDES.setIncludes(0, new String[] {"content_web_sticker_browse"}, new int[] {1},
                new int[] {R.layout.content_web_sticker_browse});
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
    }

    public final ContentWebStickerBrowseBinding content;
    public final Toolbar toolbar;

    public ActivityWebStickerBrowseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityWebStickerBrowseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.content = (ContentWebStickerBrowseBinding) bindings[1];
        // Makes the browse content part of this binding, so it is rebound along with it.
        setContainedBinding(this.content);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
