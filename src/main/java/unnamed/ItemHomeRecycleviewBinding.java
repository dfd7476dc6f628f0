package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/item_home_recycleview, one row of the stylish text list: its number, the
 * styled text and the copy and share buttons. The whole row is the pick target when the screen
 * answers another app.
 */
public class ItemHomeRecycleviewBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.numberText, 1);
        VIEWS_WITH_IDS.put(R.id.resultText, 2);
        VIEWS_WITH_IDS.put(R.id.copyButton, 3);
        VIEWS_WITH_IDS.put(R.id.shareButton, 4);
    }

    public final LinearLayout itemLayout;
    public final TextView numberText;
    public final TextView resultText;
    public final Button copyButton;
    public final Button shareButton;

    public ItemHomeRecycleviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private ItemHomeRecycleviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.itemLayout = (LinearLayout) bindings[0];
        this.numberText = (TextView) bindings[1];
        this.resultText = (TextView) bindings[2];
        this.copyButton = (Button) bindings[3];
        this.shareButton = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
