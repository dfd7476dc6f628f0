/*
 * Gives the sticker-source dialog one typed handle per source option. The public constructor runs
 * mapBindings with a seven-slot array and the id table from the static block. The private
 * constructor casts slots 1 to 6 to TextView, then tags the root and requests a first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/dialog_sticker_making_mode_selection: the six sources a pack editor can add a
 * sticker from.
 */
public class DialogStickerMakingModeSelectionBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Each option is keyed to a slot from 1 to 6, and the constructor reads them back in the
        // same order.
        VIEWS_WITH_IDS.put(R.id.homeOption, 1);
        VIEWS_WITH_IDS.put(R.id.drawOption, 2);
        VIEWS_WITH_IDS.put(R.id.textOption, 3);
        VIEWS_WITH_IDS.put(R.id.cutoutOption, 4);
        VIEWS_WITH_IDS.put(R.id.stickersOption, 5);
        VIEWS_WITH_IDS.put(R.id.searchOption, 6);
    }

    public final TextView homeOption;
    public final TextView drawOption;
    public final TextView textOption;
    public final TextView cutoutOption;
    public final TextView stickersOption;
    public final TextView searchOption;

    public DialogStickerMakingModeSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, because slot 0 holds the root and six ids follow it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private DialogStickerMakingModeSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Every option must be a TextView or one of its subclasses in the layout, or this cast
        // throws.
        this.homeOption = (TextView) bindings[1];
        this.drawOption = (TextView) bindings[2];
        this.textOption = (TextView) bindings[3];
        this.cutoutOption = (TextView) bindings[4];
        this.stickersOption = (TextView) bindings[5];
        this.searchOption = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
}
