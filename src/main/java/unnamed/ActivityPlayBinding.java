package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/** Binding of layout/activity_play: a full-screen frame around content_play. */
public class ActivityPlayBinding extends PlainBinding {
    /**
     * Maps one inflated activity_play tree onto the binding of its single included content_play.
     * No view is found by id, so mapBindings only needs the include table and a two-slot array.
     * The private constructor casts slot 1, links it as a child, tags the root and requests a
     * rebind.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);

    static {
        // The include's parent is the root, slot 0, and its binding goes to slot 1.
        INCLUDES.setIncludes(0, new String[] {"content_play"}, new int[] {1},
                new int[] {R.layout.content_play});
    }

    public final ContentPlayBinding content;

    public ActivityPlayBinding(DataBindingComponent bindingComponent, View root) {
        // null stands for the id table here: with no view looked up by id, only the include fills
        // a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, null));
    }

    private ActivityPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.content = (ContentPlayBinding) bindings[1];
        // Links the content so that this binding's rebind also runs the content's.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }
}
