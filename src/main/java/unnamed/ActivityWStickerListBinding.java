/*
 * Turns a pack's screen layout into typed fields. mapBindings fills five slots: 0 is the root, and
 * 1 the content_w_sticker_list include. Slots 2 to 4 are views found by id: the toolbar, the
 * open-app image and the edit image. The private constructor casts each slot and links the content
 * as a contained binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/activity_w_sticker_list: one pack's screen: toolbar with edit and app icons,
 * and its content.
 */
public class ActivityWStickerListBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[] {"content_w_sticker_list"}, new int[] {1},
                new int[] {R.layout.content_w_sticker_list});
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.openAppImage, 3);
        // The view with id imgEdit is kept in the field editImage, so the id and the field name
        // differ.
        VIEWS_WITH_IDS.put(R.id.imgEdit, 4);
    }

    public final ContentWStickerListBinding content;
    public final Toolbar toolbar;
    public final ImageView openAppImage;
    public final ImageView editImage;

    /**
     * The count 5 covers slots 0 to 4; adding an id means raising it here and in the
     * IncludedLayouts size.
     */
    public ActivityWStickerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityWStickerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.content = (ContentWStickerListBinding) bindings[1];
        // Links the included binding as soon as it is read from slot 1.
        setContainedBinding(this.content);
        this.toolbar = (Toolbar) bindings[2];
        this.openAppImage = (ImageView) bindings[3];
        this.editImage = (ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
