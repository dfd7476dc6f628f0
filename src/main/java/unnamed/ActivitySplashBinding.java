/*
 * Binds the splash layout, which holds only its root: mapBindings fills a one-slot array with no
 * include or id table, and slot 0 becomes rootLayout.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of layout/activity_splash: the splash screen's root. */
public class ActivitySplashBinding extends PlainBinding {
    public final ConstraintLayout rootLayout;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, once the root is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
