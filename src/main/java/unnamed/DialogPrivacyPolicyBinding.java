/*
 * Gives the privacy policy dialog typed handles on its web view, loading spinner, agree row,
 * checkbox and two text actions. The public constructor runs mapBindings over the root with a
 * seven-slot array and no includes. The private constructor casts slots 1 to 6 into fields in
 * id-table order, then tags the root and requests a first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/** Binding of layout/dialog_privacy_policy: the first-run privacy policy dialog. */
public class DialogPrivacyPolicyBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.webPolicy, 1);
        VIEWS_WITH_IDS.put(R.id.progressLoading, 2);
        VIEWS_WITH_IDS.put(R.id.layoutAgree, 3);
        VIEWS_WITH_IDS.put(R.id.checkAgree, 4);
        VIEWS_WITH_IDS.put(R.id.txtCancel, 5);
        VIEWS_WITH_IDS.put(R.id.txtContinue, 6);
    }

    public final WebView webPolicy;
    public final ProgressBar progressLoading;
    public final LinearLayout layoutAgree;
    public final CheckBox checkAgree;
    public final TextView txtCancel;
    public final TextView txtContinue;

    public DialogPrivacyPolicyBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the root plus six views keyed by id. A view missing from the layout
        // leaves its slot, and so its field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private DialogPrivacyPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast must match the view's real type in the layout, or construction throws a
        // ClassCastException.
        this.webPolicy = (WebView) bindings[1];
        this.progressLoading = (ProgressBar) bindings[2];
        this.layoutAgree = (LinearLayout) bindings[3];
        this.checkAgree = (CheckBox) bindings[4];
        this.txtCancel = (TextView) bindings[5];
        this.txtContinue = (TextView) bindings[6];
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view later.
        setRootTag(root);
        invalidateAll();
    }
}
