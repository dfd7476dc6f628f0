/*
 * Resolves the eraser screen's picture view, its brush overlay and its included top bar once. The
 * bar is exposed as a nested BgRemoveTopItemBinding, so its seek bar and Done button are reached
 * through topBar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;
import com.renratec.wastickerapp.bgremove.BrushView;

/** Binding of layout/content_bgremove: the eraser's tools, picture and brush overlay. */
public class ContentBgremoveBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The top bar is an include in slot 1. mapBindings therefore builds its binding there,
        // rather than returning a plain view.
        INCLUDES.setIncludes(0, new String[] {"bg_remove_top_item"}, new int[] {1},
                new int[] {R.layout.bg_remove_top_item});
        VIEWS_WITH_IDS.put(R.id.imageView, 2);
        VIEWS_WITH_IDS.put(R.id.brushView, 3);
    }

    public final BgRemoveTopItemBinding topBar;
    public final ImageView imageView;
    public final BrushView brushView;

    public ContentBgremoveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ContentBgremoveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.topBar = (BgRemoveTopItemBinding) bindings[1];
        // setContainedBinding links the included bar's binding to this one as its parent.
        setContainedBinding(this.topBar);
        this.imageView = (ImageView) bindings[2];
        this.brushView = (BrushView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
