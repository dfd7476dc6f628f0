/*
 * Maps one inflated activity_image_sticker tree onto a toolbar, three image buttons and the
 * included content_image_sticker binding. Four views are found by id in slots 1 to 4, and the
 * include fills slot 5. The private constructor casts the slots in that order, links the content
 * as a child, tags the root and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/activity_image_sticker, the cut-out screen: toolbar with the gallery, rotate
 * and move buttons above content_image_sticker.
 */
public class ActivityImageStickerBinding extends PlainBinding {
    /**
     * Sized 6: the root at slot 0, four id-mapped views and the include.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The include under the root takes the last slot, 5. Adding another id-mapped view means
        // raising the count to 7 here and in the mapBindings call.
        INCLUDES.setIncludes(0, new String[] {"content_image_sticker"}, new int[] {5},
                new int[] {R.layout.content_image_sticker});
        // Each id below maps to its own slot. A duplicate slot number would make two fields read
        // the same view.
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.imggallery, 2);
        VIEWS_WITH_IDS.put(R.id.imgrotate, 3);
        VIEWS_WITH_IDS.put(R.id.imgMove, 4);
    }

    public final Toolbar toolbar;
    public final ImageView imggallery;
    public final ImageView imgrotate;
    public final ImageView imgMove;
    public final ContentImageStickerBinding content;

    /**
     * This public constructor is the only way into the private one, so the array always comes from
     * mapBindings with the tables above.
     */
    public ActivityImageStickerBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityImageStickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.toolbar = (Toolbar) bindings[1];
        this.imggallery = (ImageView) bindings[2];
        this.imgrotate = (ImageView) bindings[3];
        this.imgMove = (ImageView) bindings[4];
        this.content = (ContentImageStickerBinding) bindings[5];
        // Only the content is a binding, so it is the only child registered. The three ImageViews
        // are plain views.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }
}
