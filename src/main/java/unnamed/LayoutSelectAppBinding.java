/*
 * Gives the app choice dialog typed access to its two option texts. The public constructor gets a
 * three-slot array from mapBindings; the private one reads slots 1 and 2 as the id table numbers
 * them, and slot 0 stays unread.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/** Binding of layout/layout_select_app: the choice between WhatsApp and WhatsApp Business. */
public class LayoutSelectAppBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.whatsAppOption, 1);
        VIEWS_WITH_IDS.put(R.id.whatsAppBusinessOption, 2);
    }

    public final TextView whatsAppOption;
    public final TextView whatsAppBusinessOption;

    public LayoutSelectAppBinding(DataBindingComponent bindingComponent, View root) {
        // Three is one past the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private LayoutSelectAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.whatsAppOption = (TextView) bindings[1];
        this.whatsAppBusinessOption = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
