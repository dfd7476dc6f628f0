package unnamed;

import android.view.View;

/** Binding of layout/ads_native_facebook, which no screen inflates: its root only. */
public class AdsNativeFacebookBinding extends PlainBinding {
    public AdsNativeFacebookBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
