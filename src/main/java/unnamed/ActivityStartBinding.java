/*
 * Turns the home screen layout into typed fields. mapBindings fills five slots: 0 is the root, 1
 * the content_start include, and 2 to 4 the toolbar, premium animation and download icon, found by
 * id. The private constructor casts each slot and links the included binding as a contained
 * binding. It then tags the root with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.renratec.wastickerapp.R;

/** Binding of layout/activity_start: the home screen's toolbar and its content_start. */
public class ActivityStartBinding extends PlainBinding {
    /**
     * Five slots, numbered 0 to 4; any new id entry needs a new slot number and a matching
     * increase in the counts here and in mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[] {"content_start"}, new int[] {1},
                new int[] {R.layout.content_start});
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.animPremium, 3);
        VIEWS_WITH_IDS.put(R.id.imgDownload, 4);
    }

    public final HomeBindingBase content;
    public final MaterialToolbar toolbar;
    public final LottieAnimationView animPremium;
    public final ImageView imgDownload;

    public ActivityStartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.content = (HomeBindingBase) bindings[1];
        // Must follow the assignment of content, because the included binding is linked as soon as
        // it is read from slot 1.
        setContainedBinding(this.content);
        this.toolbar = (MaterialToolbar) bindings[2];
        this.animPremium = (LottieAnimationView) bindings[3];
        this.imgDownload = (ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
