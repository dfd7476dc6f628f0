/*
 * Holds the four tool buttons shown for a selected picture sticker, each a LinearLayout looked up
 * by id. VIEWS_WITH_IDS gives them slots 1 to 4, and the public constructor asks for five slots,
 * so slot 0 is the only slot no tool takes, and no field reads it. The field names differ from the
 * ids: img_bg_remove becomes bgRemoveButton, img_freehand_crop becomes freehandCropButton,
 * img_shape_create becomes shapeButton and img_square_crop becomes squareCropButton.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/item_home_image_option, the editor's tools for the selected picture sticker:
 * erase background, freehand cut-out, shape and square crop.
 */
public class ItemHomeImageOptionBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.img_bg_remove, 1);
        VIEWS_WITH_IDS.put(R.id.img_freehand_crop, 2);
        VIEWS_WITH_IDS.put(R.id.img_shape_create, 3);
        VIEWS_WITH_IDS.put(R.id.img_square_crop, 4);
    }

    public final LinearLayout bgRemoveButton;
    public final LinearLayout freehandCropButton;
    public final LinearLayout shapeButton;
    public final LinearLayout squareCropButton;

    public ItemHomeImageOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private ItemHomeImageOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.bgRemoveButton = (LinearLayout) bindings[1];
        this.freehandCropButton = (LinearLayout) bindings[2];
        this.shapeButton = (LinearLayout) bindings[3];
        this.squareCropButton = (LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
