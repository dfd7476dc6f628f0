/*
 * Gives the cut-out preview dialog typed handles on its image and its cancel and done buttons.
 * mapBindings fills four slots by id, with slot 0 as the root. The private constructor casts slots
 * 1 to 3, then tags the root and requests a first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.renratec.wastickerapp.R;

/** Binding of layout/dilaog_free_hand_imag_add: preview of the traced cut-out with cancel and done. */
public class DilaogFreeHandImagAddBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.imgPreview, 1);
        VIEWS_WITH_IDS.put(R.id.btnCancel, 2);
        VIEWS_WITH_IDS.put(R.id.btnDone, 3);
    }

    public final ImageView imgPreview;
    public final Button btnCancel;
    public final Button btnDone;

    public DilaogFreeHandImagAddBinding(DataBindingComponent bindingComponent, View root) {
        // The count, 4, is one above the highest slot, 3; null means there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private DilaogFreeHandImagAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The field order matches the id table: image, then cancel, then done.
        this.imgPreview = (ImageView) bindings[1];
        this.btnCancel = (Button) bindings[2];
        this.btnDone = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
