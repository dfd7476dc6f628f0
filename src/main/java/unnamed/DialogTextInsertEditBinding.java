/*
 * Gives the text entry dialog a typed handle on its single field. mapBindings fills two slots, the
 * root and the field by id, and the constructor casts slot 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import com.renratec.wastickerapp.R;

/** Binding of layout/dialog_text_insert_edit: one text field for a name or a text. */
public class DialogTextInsertEditBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.editText, 1);
    }

    public final EditText editText;

    public DialogTextInsertEditBinding(DataBindingComponent bindingComponent, View root) {
        // The count, 2, is the root slot plus the one id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private DialogTextInsertEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.editText = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
