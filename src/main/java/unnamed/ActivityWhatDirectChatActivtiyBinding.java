/*
 * Turns the direct chat screen layout into typed fields. mapBindings fills three slots. Slot 1
 * holds the binding of the included content layout, which is kept as countryPickerLayout; slot 2
 * holds the toolbar, found by id. The private constructor links the included binding as contained
 * and tags the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/activity_what_direct_chat_activtiy: the direct chat screen's toolbar and its
 * content_what_direct_chat_activtiy, read as the CountryPickerBinding it extends.
 */
public class ActivityWhatDirectChatActivtiyBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Index 0 places the include directly in the root; its binding takes slot 1, which the
        // private constructor casts.
        INCLUDES.setIncludes(0, new String[] {"content_what_direct_chat_activtiy"}, new int[] {1},
                new int[] {R.layout.content_what_direct_chat_activtiy});
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
    }

    public final CountryPickerBinding countryPickerLayout;
    public final Toolbar toolbar;

    public ActivityWhatDirectChatActivtiyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityWhatDirectChatActivtiyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The cast requires the binding that mapBindings builds for this include to be a
        // CountryPickerBinding; any other type fails here with a ClassCastException.
        this.countryPickerLayout = (CountryPickerBinding) bindings[1];
        // Links the included binding so that rebinding this screen also reaches it.
        setContainedBinding(this.countryPickerLayout);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
