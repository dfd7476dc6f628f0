package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Base of the photo picker's screen binding (layout/activity_pick_image): toolbar above
 * content_pick_image. ActivityPickImageBindingImpl finds the views.
 */
public abstract class ActivityPickImageBinding extends PlainBinding {
    public final Toolbar toolbar;
    public final ContentPickImageBinding content;

    protected ActivityPickImageBinding(Object bindingComponent, View root, Toolbar toolbar,
            ContentPickImageBinding content) {
        super(bindingComponent, root);
        this.toolbar = toolbar;
        this.content = content;
    }
}
