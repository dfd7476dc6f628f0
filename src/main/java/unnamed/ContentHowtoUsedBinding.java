/*
 * Holds the one button found in the how-to layout: the public constructor has mapBindings collect
 * views by id into an array, and the private one casts slot 1 into the field, then tags the root
 * and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.renratec.wastickerapp.R;

/** Binding of layout/content_howto_used: the how-to guide and its video button. */
public class ContentHowtoUsedBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.watchVideoButton, 1);
    }

    public final Button watchVideoButton;

    public ContentHowtoUsedBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers slot 0, which is not read here, and the button's slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private ContentHowtoUsedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.watchVideoButton = (Button) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
