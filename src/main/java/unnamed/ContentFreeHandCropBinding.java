/*
 * Resolves the nine views listed in VIEWS_WITH_IDS once, when built from an inflated root. Each is
 * kept as a final field typed to its widget class. No included layouts and no bound expressions
 * are involved.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.renratec.wastickerapp.R;
import com.renratec.wastickerapp.freehandcrop.SomeView;

/**
 * Binding of layout/content_free_hand_crop: the tracing view, the back, gallery, rotate and move
 * cards (the move card's icon and label change colour with the mode) and the banner.
 */
public class ContentFreeHandCropBinding extends PlainBinding {
    /**
     * Each id maps to the slot its view takes in the array from mapBindings. Slots 1 to 9 are
     * used, and slot 0 is not read.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.cropView, 1);
        VIEWS_WITH_IDS.put(R.id.cardBack, 2);
        VIEWS_WITH_IDS.put(R.id.cardGallery, 3);
        VIEWS_WITH_IDS.put(R.id.cardRotate, 4);
        VIEWS_WITH_IDS.put(R.id.cardMove, 5);
        VIEWS_WITH_IDS.put(R.id.moveIcon, 6);
        VIEWS_WITH_IDS.put(R.id.moveText, 7);
        VIEWS_WITH_IDS.put(R.id.adContainer, 8);
        VIEWS_WITH_IDS.put(R.id.adPlaceholder, 9);
    }

    public final SomeView cropView;
    public final CardView cardBack;
    public final CardView cardGallery;
    public final CardView cardRotate;
    public final CardView cardMove;
    public final ImageView moveIcon;
    public final TextView moveText;
    public final LinearLayout adContainer;
    public final FrameLayout adPlaceholder;

    public ContentFreeHandCropBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, so that index 9, the highest used, fits. Adding a view means raising this
        // count along with the new slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }

    private ContentFreeHandCropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The casts rely on the layout. If a view with one of these ids has a different class, the
        // cast throws when the binding is built.
        this.cropView = (SomeView) bindings[1];
        this.cardBack = (CardView) bindings[2];
        this.cardGallery = (CardView) bindings[3];
        this.cardRotate = (CardView) bindings[4];
        this.cardMove = (CardView) bindings[5];
        this.moveIcon = (ImageView) bindings[6];
        this.moveText = (TextView) bindings[7];
        this.adContainer = (LinearLayout) bindings[8];
        this.adPlaceholder = (FrameLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }
}
