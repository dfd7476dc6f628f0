package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of AdItemBinding (layout/item_custome_ads). No code reads the ad item's views, so the
 * base takes them as the subclass passes them and keeps none.
 */
public abstract class AdBaseBinding extends ViewDataBinding {

    protected AdBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout buttonLayout, LinearLayout clickLayout, Button callButton, ImageView iconImage,
            RelativeLayout iconLayout, LinearLayout textLayout, LinearLayout adLayout,
            TextView descriptionText, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
    }
}
