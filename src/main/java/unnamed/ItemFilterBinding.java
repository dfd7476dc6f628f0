/*
 * Holds the radio group of sort choices and the button for the default order, both mapped from the
 * inflated root by id. The two fields are final and set once, in the private constructor. It casts
 * slots 1 and 2, then marks the binding for its first bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/item_filter: the sort choices of the bottom sheet.
 */
public class ItemFilterBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.filterRadioGroup, 1);
        VIEWS_WITH_IDS.put(R.id.defaultRadioButton, 2);
    }

    public final RadioGroup filterRadioGroup;
    public final RadioButton defaultRadioButton;

    public ItemFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 0 of the array is not kept in any field.
        this.filterRadioGroup = (RadioGroup) bindings[1];
        this.defaultRadioButton = (RadioButton) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
