package unnamed;

import android.view.View;

/** Binding of layout/image_slider_layout_item, which no code reads yet: its root only. */
public class ImageSliderLayoutItemBinding extends PlainBinding {
    public ImageSliderLayoutItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
