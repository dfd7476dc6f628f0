/*
 * Holds the views of one slider page: the frame of the page, its picture and its name. The public
 * constructor has the views mapped from the inflated root into an array of slots, and the private
 * one casts each slot to its field. Only then does it tag the root and mark the binding for a
 * rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/** Binding of layout/image_slider_layout_item: one page of the games slider. */
public class ImageSliderLayoutItemBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.sliderImage, 1);
        VIEWS_WITH_IDS.put(R.id.sliderName, 2);
    }

    public final FrameLayout itemLayout;
    public final ImageView sliderImage;
    public final TextView sliderName;

    public ImageSliderLayoutItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 is one more than the highest slot in VIEWS_WITH_IDS, which leaves slot 0 for
        // itemLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ImageSliderLayoutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.itemLayout = (FrameLayout) bindings[0];
        this.sliderImage = (ImageView) bindings[1];
        this.sliderName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
