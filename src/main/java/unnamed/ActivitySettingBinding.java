/*
 * Turns the inflated settings layout into typed fields. The public constructor has mapBindings
 * gather the layout into a three-slot array. The private constructor casts slot 1 to the included
 * content binding and slot 2 to the toolbar, links the content as a contained binding, tags the
 * root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/** Binding of layout/activity_setting: the settings screen's toolbar and its content_setting. */
public class ActivitySettingBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Index 0 means the include sits directly in the root, and its binding goes to slot 1; the
        // count of 3 passed to mapBindings must stay one above the highest slot, 2.
        INCLUDES.setIncludes(0, new String[] {"content_setting"}, new int[] {1},
                new int[] {R.layout.content_setting});
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
    }

    public final SettingsBaseBinding content;
    public final Toolbar toolbar;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.content = (SettingsBaseBinding) bindings[1];
        // Links the included binding to this one, so rebinding this screen also reaches
        // content_setting.
        setContainedBinding(this.content);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
