/*
 * Exposes one shape cell's image as a typed field. mapBindings puts the view with id shapeImage
 * into slot 1 of a two-slot array, and the private constructor casts it, stores the binding on the
 * root and marks the binding dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.renratec.wastickerapp.R;

/** Binding of layout/shape_blur_shape_item: one shape of the shape screen's list. */
public class ShapeBlurShapeItemBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.shapeImage, 1);
    }

    public final ImageView shapeImage;

    public ShapeBlurShapeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private ShapeBlurShapeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.shapeImage = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
