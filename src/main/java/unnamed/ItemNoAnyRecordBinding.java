/*
 * Binds the empty-list notice by passing its root layout and its text to RelativeTextViewBinding.
 * One dirty flag tracks whether a bind is pending. The notice has no bound values, so a bind only
 * clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/** Binding of layout/item_no_any_record: the empty-list notice (fields in RelativeTextViewBinding). */
public class ItemNoAnyRecordBinding extends RelativeTextViewBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.textView, 1);
    }

    /**
     * It starts at -1, with all bits set, so the binding reads as pending from creation until its
     * first executeBindings.
     */
    private long dirtyFlags = -1;

    public ItemNoAnyRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private ItemNoAnyRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // It sets the single bit this binding uses before requestRebind, so hasPendingBindings
            // reports true until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
