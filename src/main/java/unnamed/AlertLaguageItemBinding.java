/*
 * Turns the language dialog row layout into typed fields. It uses an id table only, with no
 * includes. mapBindings fills seven slots: 0 is the root, which is not kept. Slots 1 to 6 hold the
 * English, French and Spanish rows, each followed by its radio button. The private constructor
 * casts each slot to its view type and then tags the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.renratec.wastickerapp.R;

/** Binding of layout/alert_launage_item: the language dialog's three rows. */
public class AlertLaguageItemBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots go in pairs, a row and then its radio button: English takes 1 and 2, French 3 and
        // 4, Spanish 5 and 6.
        VIEWS_WITH_IDS.put(R.id.englishLayout, 1);
        VIEWS_WITH_IDS.put(R.id.englishRadio, 2);
        VIEWS_WITH_IDS.put(R.id.frenchLayout, 3);
        VIEWS_WITH_IDS.put(R.id.frenchRadio, 4);
        VIEWS_WITH_IDS.put(R.id.spanishLayout, 5);
        VIEWS_WITH_IDS.put(R.id.spanishRadio, 6);
    }

    public final LinearLayout englishLayout;
    public final RadioButton englishRadio;
    public final LinearLayout frenchLayout;
    public final RadioButton frenchRadio;
    public final LinearLayout spanishLayout;
    public final RadioButton spanishRadio;

    public AlertLaguageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six id slots; there is no include table, so null is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private AlertLaguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.englishLayout = (LinearLayout) bindings[1];
        this.englishRadio = (RadioButton) bindings[2];
        this.frenchLayout = (LinearLayout) bindings[3];
        this.frenchRadio = (RadioButton) bindings[4];
        this.spanishLayout = (LinearLayout) bindings[5];
        this.spanishRadio = (RadioButton) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
}
