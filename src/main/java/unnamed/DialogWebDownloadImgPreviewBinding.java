/*
 * Gives the downloaded-image preview dialog typed handles on its image and its use and cancel
 * buttons. mapBindings fills four slots by id, with slot 0 as the root. The private constructor
 * casts slots 1 to 3, then tags the root and requests a first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/dialog_web_download_img_preview: the downloaded image and its two buttons.
 */
public class DialogWebDownloadImgPreviewBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.previewImage, 1);
        VIEWS_WITH_IDS.put(R.id.useButton, 2);
        VIEWS_WITH_IDS.put(R.id.cancelButton, 3);
    }

    public final ImageView previewImage;
    public final Button useButton;
    public final Button cancelButton;

    public DialogWebDownloadImgPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // The count, 4, covers the root plus three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private DialogWebDownloadImgPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 1 must be an ImageView in the layout, or this cast throws a ClassCastException.
        this.previewImage = (ImageView) bindings[1];
        this.useButton = (Button) bindings[2];
        this.cancelButton = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
