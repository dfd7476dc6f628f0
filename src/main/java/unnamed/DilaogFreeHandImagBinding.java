/*
 * Gives the cut-out preview dialog typed handles on its image and its cancel and OK buttons.
 * mapBindings fills four slots by id, with slot 0 as the root. The private constructor casts slots
 * 1 to 3, then tags the root and requests a first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.renratec.wastickerapp.R;

/** Binding of layout/dilaog_free_hand_imag: preview of the traced cut-out with cancel and OK. */
public class DilaogFreeHandImagBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Despite its id, the view is only read as a plain ImageView by the cast below.
        VIEWS_WITH_IDS.put(R.id.cropImageView, 1);
        VIEWS_WITH_IDS.put(R.id.cancelButton, 2);
        VIEWS_WITH_IDS.put(R.id.okButton, 3);
    }

    public final ImageView cropImageView;
    public final Button cancelButton;
    public final Button okButton;

    public DilaogFreeHandImagBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root plus three views keyed by id; a view missing from the layout
        // leaves its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private DilaogFreeHandImagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.cropImageView = (ImageView) bindings[1];
        this.cancelButton = (Button) bindings[2];
        this.okButton = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
