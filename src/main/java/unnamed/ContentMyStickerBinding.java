/*
 * Exposes the saved-sticker grid and its empty-state text from the layout. mapBindings fills a
 * three-slot array from VIEWS_WITH_IDS, and the private constructor casts slots 1 and 2 into final
 * fields before tagging the root and calling invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.R;

/** Binding of layout/content_my_sticker: the saved stickers grid and its empty notice. */
public class ContentMyStickerBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.recyclerView, 1);
        VIEWS_WITH_IDS.put(R.id.emptyText, 2);
    }

    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public ContentMyStickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ContentMyStickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.recyclerView = (RecyclerView) bindings[1];
        // A view at R.id.emptyText that is not a TextView makes this cast throw
        // ClassCastException.
        this.emptyText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
