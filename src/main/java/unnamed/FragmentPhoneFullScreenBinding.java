/*
 * Binds the full-screen status layout and exposes both its ImageView and its VideoView.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.renratec.wastickerapp.R;

/** Binding of layout/fragment_phone_full_screen: one status shown full screen, image or video. */
public class FragmentPhoneFullScreenBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.statusImage, 1);
        VIEWS_WITH_IDS.put(R.id.videoView, 2);
    }

    public final ImageView statusImage;
    public final VideoView videoView;

    public FragmentPhoneFullScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The array has three slots. VIEWS_WITH_IDS places statusImage in slot 1 and videoView in
        // slot 2, which are the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private FragmentPhoneFullScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.statusImage = (ImageView) bindings[1];
        this.videoView = (VideoView) bindings[2];
        // This runs after both fields are assigned from the array, so the binding is complete
        // before it is tagged and invalidated.
        setRootTag(root);
        invalidateAll();
    }
}
