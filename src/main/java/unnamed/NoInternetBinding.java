/*
 * Exposes the offline layout's root and retry button as typed fields. The view tree is mapped once
 * into an array, and the private constructor then casts the slots into the fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.renratec.wastickerapp.R;

/** Binding of layout/no_internet: the offline notice with its retry button. */
public class NoInternetBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.btnRefresh, 1);
    }

    public final RelativeLayout noInternetLayout;
    public final Button retryButton;

    public NoInternetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private NoInternetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 0 is not in VIEWS_WITH_IDS; it holds the root, so the root must be a RelativeLayout
        // or this cast throws at construction.
        this.noInternetLayout = (RelativeLayout) bindings[0];
        this.retryButton = (Button) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
