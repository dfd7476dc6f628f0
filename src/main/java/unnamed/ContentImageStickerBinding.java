/*
 * Exposes the crop view and the two banner views of the cut-out screen's layout. The public
 * constructor asks mapBindings for a four-slot array keyed by VIEWS_WITH_IDS, and the private
 * constructor casts slots 1 to 3 into final fields, then tags the root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renratec.wastickerapp.R;
import com.renratec.wastickerapp.freehandcrop.SomeViewNew;

/** Binding of layout/content_image_sticker: the tracing view of the cut-out screen and the banner. */
public class ContentImageStickerBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.cropView, 1);
        VIEWS_WITH_IDS.put(R.id.adViewContainer, 2);
        VIEWS_WITH_IDS.put(R.id.adButton, 3);
    }

    public final SomeViewNew cropView;
    public final LinearLayout adViewContainer;
    public final FrameLayout adButton;

    public ContentImageStickerBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is not read here and 1 to 3 hold the mapped views, so the size must stay
        // above the highest index in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private ContentImageStickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.cropView = (SomeViewNew) bindings[1];
        this.adViewContainer = (LinearLayout) bindings[2];
        this.adButton = (FrameLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
