/*
 * Gives the exit dialog typed handles on its ad frame, exit button and cancel text. mapBindings
 * fills a four-slot array by id, with slot 0 as the root. The private constructor casts slots 1 to
 * 3 into the fields, then tags the root and marks the binding dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/** Binding of layout/dialog_cloase_app: the home screen's exit dialog. */
public class DialogCloaseAppBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.frameAd, 1);
        VIEWS_WITH_IDS.put(R.id.btnExit, 2);
        VIEWS_WITH_IDS.put(R.id.txtCancel, 3);
    }

    public final FrameLayout frameAd;
    public final Button btnExit;
    public final TextView txtCancel;

    public DialogCloaseAppBinding(DataBindingComponent bindingComponent, View root) {
        // The count, 4, is one above the highest slot; null means the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private DialogCloaseAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.frameAd = (FrameLayout) bindings[1];
        this.btnExit = (Button) bindings[2];
        this.txtCancel = (TextView) bindings[3];
        // Tagging the root lets the binding be looked up later from its view.
        setRootTag(root);
        invalidateAll();
    }
}
