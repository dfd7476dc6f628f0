/*
 * Exposes a folder row's cover and name as typed fields. The view tree is mapped once per
 * inflation, and the slots are then cast into the fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/** Binding of layout/piclist_row_list_album: one folder of the photo picker's list. */
public class PiclistRowListAlbumBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.folderImage, 1);
        VIEWS_WITH_IDS.put(R.id.folderName, 2);
    }

    public final ImageView folderImage;
    public final TextView folderName;

    public PiclistRowListAlbumBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots because the highest index below is 2; slot 0 belongs to the root and is not
        // kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private PiclistRowListAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // If a view of another type sits under either id, these casts throw at construction.
        this.folderImage = (ImageView) bindings[1];
        this.folderName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
