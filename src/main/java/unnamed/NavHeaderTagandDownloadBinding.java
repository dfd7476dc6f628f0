/*
 * Exposes the drawer header's tag cloud and loading layer as typed fields. The public constructor
 * has mapBindings fill an array from the view tree; the private one casts its slots into the
 * fields, stores the binding on the root and marks it dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.renratec.wastickerapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding of layout/nav_header_tagand_download: the tag cloud of the drawer and the layer
 * shown while the tags load.
 */
public class NavHeaderTagandDownloadBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tagFlowLayout, 1);
        VIEWS_WITH_IDS.put(R.id.tagsLoadingLayout, 2);
    }

    public final TagFlowLayout tagFlowLayout;
    public final RelativeLayout tagsLoadingLayout;

    public NavHeaderTagandDownloadBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 1 and 2 come from the ids below, and slot 0 is left for the root, which
        // this binding does not keep.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private NavHeaderTagandDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.tagFlowLayout = (TagFlowLayout) bindings[1];
        this.tagsLoadingLayout = (RelativeLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
