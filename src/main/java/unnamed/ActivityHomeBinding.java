package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/activity_home, the sticker editor: toolbar above content_home. The content is
 * typed by its base class, as generated bindings type an include; the object is the mapper's
 * StickerEditorBinding.
 */
public class ActivityHomeBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[] {"content_home"}, new int[] {2},
                new int[] {R.layout.content_home});
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
    }

    public final Toolbar toolbar;
    public final EditorBaseBinding content;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.toolbar = (Toolbar) bindings[1];
        this.content = (EditorBaseBinding) bindings[2];
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }
}
