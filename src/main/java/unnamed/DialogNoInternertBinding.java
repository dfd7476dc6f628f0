/*
 * Gives the no-internet dialog typed access to its message and close views. mapBindings fills
 * three slots by id, with slot 0 as the root, and the constructor casts slots 1 and 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/** Binding of layout/dialog_no_internert: the no-internet message and its close button. */
public class DialogNoInternertBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.messageText, 1);
        VIEWS_WITH_IDS.put(R.id.closeButton, 2);
    }

    public final TextView messageText;
    public final TextView closeButton;

    public DialogNoInternertBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private DialogNoInternertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.messageText = (TextView) bindings[1];
        // Typed as TextView, so the close control may be any TextView subclass, a Button included.
        this.closeButton = (TextView) bindings[2];
        setRootTag(root);
        // Runs last, so a first binding pass sees every field set.
        invalidateAll();
    }
}
