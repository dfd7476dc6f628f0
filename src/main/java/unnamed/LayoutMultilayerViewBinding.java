/*
 * Gives a layer panel row typed access to its picture, its text and its drag handle; LayerAdapter
 * shows one of the first two and arms the third. mapBindings fills four slots, and slots 1 to 3
 * are cast here while slot 0 stays unread.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/** Binding of layout/layout_multilayer_view: one row of the editor's layer panel. */
public class LayoutMultilayerViewBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.layerImage, 1);
        VIEWS_WITH_IDS.put(R.id.layerText, 2);
        VIEWS_WITH_IDS.put(R.id.dragHandle, 3);
    }

    public final ImageView layerImage;
    public final TextView layerText;
    public final ImageView dragHandle;

    public LayoutMultilayerViewBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private LayoutMultilayerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The casts follow the numbers in VIEWS_WITH_IDS.
        this.layerImage = (ImageView) bindings[1];
        this.layerText = (TextView) bindings[2];
        this.dragHandle = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
