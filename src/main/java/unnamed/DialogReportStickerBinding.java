/*
 * Gives the report dialog typed handles on its two text fields and two buttons. One mapBindings
 * pass fills five slots by id, with slot 0 as the root. The private constructor casts slots 1 to 4
 * into fields, then tags the root and requests a first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/dialog_report_sticker: the email and message fields of a sticker report and
 * its two buttons.
 */
public class DialogReportStickerBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.etEmail, 1);
        VIEWS_WITH_IDS.put(R.id.etMessage, 2);
        VIEWS_WITH_IDS.put(R.id.btnCancel, 3);
        VIEWS_WITH_IDS.put(R.id.btnSubmit, 4);
    }

    public final EditText etEmail;
    public final EditText etMessage;
    /**
     * Both buttons are RelativeLayouts, so click handling goes on the layout itself rather than on
     * a Button.
     */
    public final RelativeLayout btnCancel;
    public final RelativeLayout btnSubmit;

    public DialogReportStickerBinding(DataBindingComponent bindingComponent, View root) {
        // The count, 5, is one above the highest slot used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private DialogReportStickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.etEmail = (EditText) bindings[1];
        this.etMessage = (EditText) bindings[2];
        this.btnCancel = (RelativeLayout) bindings[3];
        this.btnSubmit = (RelativeLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
