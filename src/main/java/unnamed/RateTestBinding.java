/*
 * Exposes the rate dialog's close, rate and later images as typed fields. They are mapped by id
 * from the view tree and cast in the private constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.renratec.wastickerapp.R;

/** Binding of layout/rate_test: the home screen's rate dialog. */
public class RateTestBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.imgClose, 1);
        VIEWS_WITH_IDS.put(R.id.imgRate, 2);
        VIEWS_WITH_IDS.put(R.id.imgLater, 3);
    }

    public final ImageView imgClose;
    public final ImageView imgRate;
    public final ImageView imgLater;

    public RateTestBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: indexes 1 to 3 below, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private RateTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.imgClose = (ImageView) bindings[1];
        this.imgRate = (ImageView) bindings[2];
        this.imgLater = (ImageView) bindings[3];
        // Stores the binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }
}
