package unnamed;

import android.view.View;

/**
 * Binding of layout/fragment_limited_file_piker, the picture picker shown with partial media
 * access. The fragment finds its views by id, so the binding holds the root only.
 */
public class FragmentLimitedFilePikerBinding extends PlainBinding {
    public FragmentLimitedFilePikerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
