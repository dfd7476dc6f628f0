/*
 * Exposes one grid cell's picture as a typed field. mapBindings puts the view with id image into
 * slot 1 of a two-slot array, and the private constructor casts it, stores the binding on the root
 * and marks the binding dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.renratec.wastickerapp.R;

/** Binding of layout/piclist_row_album: one picture of the photo picker's grid. */
public class PiclistRowAlbumBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.image, 1);
    }

    public final ImageView image;

    public PiclistRowAlbumBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private PiclistRowAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.image = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
