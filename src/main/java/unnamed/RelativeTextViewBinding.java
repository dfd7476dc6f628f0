/*
 * Abstract binding holding a relative layout root and one text view, both stored exactly as the
 * subclass constructor passes them.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeTextViewBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final TextView textView;
    public RelativeTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
