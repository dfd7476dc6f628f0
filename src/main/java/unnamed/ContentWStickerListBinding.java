/*
 * Exposes the sticker pack screen's eight views: two texts, the delete icon, the sticker grid, the
 * add button, the open layout and the two ad views. mapBindings fills a nine-slot array from
 * VIEWS_WITH_IDS, and the private constructor casts slots 1 to 8 into final fields, then tags the
 * root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/content_w_sticker_list: the pack's name, sticker grid, add and open buttons
 * and banner.
 */
public class ContentWStickerListBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.titleView, 1);
        VIEWS_WITH_IDS.put(R.id.packNameView, 2);
        // imgDelete, btnAddToWhatsApp and llOpenWhatsApp feed fields with other names
        // (deleteImage, addToWhatsAppButton, openWhatsAppLayout); the slot number links each id to
        // its field.
        VIEWS_WITH_IDS.put(R.id.imgDelete, 3);
        VIEWS_WITH_IDS.put(R.id.stickerRecyclerView, 4);
        VIEWS_WITH_IDS.put(R.id.btnAddToWhatsApp, 5);
        VIEWS_WITH_IDS.put(R.id.llOpenWhatsApp, 6);
        VIEWS_WITH_IDS.put(R.id.adContainer, 7);
        VIEWS_WITH_IDS.put(R.id.adSlot, 8);
    }

    public final TextView titleView;
    public final TextView packNameView;
    public final ImageView deleteImage;
    public final RecyclerView stickerRecyclerView;
    public final Button addToWhatsAppButton;
    public final LinearLayout openWhatsAppLayout;
    public final LinearLayout adContainer;
    public final FrameLayout adSlot;

    public ContentWStickerListBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 is not read and slots 1 to 8 match the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
    }

    private ContentWStickerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.titleView = (TextView) bindings[1];
        this.packNameView = (TextView) bindings[2];
        this.deleteImage = (ImageView) bindings[3];
        this.stickerRecyclerView = (RecyclerView) bindings[4];
        this.addToWhatsAppButton = (Button) bindings[5];
        // The open control is cast as a LinearLayout, while the add control in slot 5 is a Button.
        this.openWhatsAppLayout = (LinearLayout) bindings[6];
        this.adContainer = (LinearLayout) bindings[7];
        this.adSlot = (FrameLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }
}
