package unnamed;

import android.view.View;

/** Binding of layout/fragment_phone_full_screen, which no code reads yet: its root only. */
public class FragmentPhoneFullScreenBinding extends PlainBinding {
    public FragmentPhoneFullScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
