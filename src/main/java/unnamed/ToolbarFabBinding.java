/*
 * Holds the views of a data-bound layout as final fields for direct access: a toolbar, a floating
 * action button, two linear layouts, a logo image and a nested content binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ToolbarFabBinding extends ViewDataBinding {
    public final ContentStickerShapeBlurBinding contentLayout;
    public final FloatingActionButton fab;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final ImageView logoView;
    public final Toolbar toolbar;

    /**
     * Passes obj, view and i to ViewDataBinding as binding component, root and local field count,
     * then stores each view. contentLayout is itself a binding, not a view.
     */
    public ToolbarFabBinding(Object obj, View view, int i, ContentStickerShapeBlurBinding contentLayoutBinding, FloatingActionButton floatingActionButton, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, Toolbar toolbar) {
        super(obj, view, i);
        this.contentLayout = contentLayoutBinding;
        this.fab = floatingActionButton;
        this.leftContainer = linearLayout;
        this.rightContainer = linearLayout2;
        this.logoView = imageView;
        this.toolbar = toolbar;
    }
}
