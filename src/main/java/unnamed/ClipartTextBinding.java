/*
 * Finds the five views of a text box once, by id, and keeps them as final fields. The caller can
 * then reach the text, the frame and the delete, rotate and resize buttons without further
 * lookups.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.renratec.wastickerapp.R;

/** Binding of layout/clipart_text: the text of a text box, its dashed frame and three handles. */
public class ClipartTextBinding extends PlainBinding {
    /**
     * Id-to-slot table for mapBindings. It uses slots 1 to 5, and slot 0 is not read here.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.borderView, 1);
        VIEWS_WITH_IDS.put(R.id.textView, 2);
        VIEWS_WITH_IDS.put(R.id.deleteButton, 3);
        VIEWS_WITH_IDS.put(R.id.rotateButton, 4);
        VIEWS_WITH_IDS.put(R.id.resizeButton, 5);
    }

    public final ImageView borderView;
    public final AppCompatTextView textView;
    public final ImageButton deleteButton;
    public final ImageButton rotateButton;
    public final ImageButton resizeButton;

    public ClipartTextBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are needed because the highest slot used is 5. A smaller count would leave no
        // room for resizeButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private ClipartTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.borderView = (ImageView) bindings[1];
        this.textView = (AppCompatTextView) bindings[2];
        this.deleteButton = (ImageButton) bindings[3];
        this.rotateButton = (ImageButton) bindings[4];
        this.resizeButton = (ImageButton) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
