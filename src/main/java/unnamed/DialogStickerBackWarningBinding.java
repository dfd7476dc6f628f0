/*
 * Gives the leave-without-saving dialog typed handles on its two buttons. mapBindings fills three
 * slots by id, with slot 0 as the root, and the private constructor casts slots 1 and 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/dialog_sticker_back_warning, the leave-without-saving question of the editor
 * and the cut-out screen: btnCreateSticker leaves, btnExit stays.
 */
public class DialogStickerBackWarningBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot order follows this table, not the buttons' roles: the stay button is slot 1 and the
        // leave button is slot 2.
        VIEWS_WITH_IDS.put(R.id.btnExit, 1);
        VIEWS_WITH_IDS.put(R.id.btnCreateSticker, 2);
    }

    public final Button btnExit;
    public final Button btnCreateSticker;

    public DialogStickerBackWarningBinding(DataBindingComponent bindingComponent, View root) {
        // The count, 3, covers the root plus the two buttons; null means there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private DialogStickerBackWarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.btnExit = (Button) bindings[1];
        this.btnCreateSticker = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
