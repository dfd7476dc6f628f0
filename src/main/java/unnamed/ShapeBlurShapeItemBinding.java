package unnamed;

import android.view.View;

/** Binding of layout/shape_blur_shape_item, which no screen inflates: its root only. */
public class ShapeBlurShapeItemBinding extends PlainBinding {
    public ShapeBlurShapeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
