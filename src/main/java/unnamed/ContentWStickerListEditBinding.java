/*
 * Exposes the pack editor's name field, save button, sticker list and banner views. mapBindings
 * fills a six-slot array from VIEWS_WITH_IDS, and the private constructor casts slots 1 to 5 into
 * final fields, then tags the root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/content_w_sticker_list_edit: pack name, save button, sticker grid and banner.
 */
public class ContentWStickerListEditBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.packNameInput, 1);
        // btnSave feeds the field saveButton; the shared slot 2 is what links them.
        VIEWS_WITH_IDS.put(R.id.btnSave, 2);
        VIEWS_WITH_IDS.put(R.id.stickerList, 3);
        VIEWS_WITH_IDS.put(R.id.bannerContainer, 4);
        VIEWS_WITH_IDS.put(R.id.bannerLayout, 5);
    }

    public final EditText packNameInput;
    public final Button saveButton;
    public final RecyclerView stickerList;
    public final LinearLayout bannerContainer;
    public final FrameLayout bannerLayout;

    public ContentWStickerListEditBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is not read, slots 1 to 5 match the table, and the count must exceed
        // the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private ContentWStickerListEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.packNameInput = (EditText) bindings[1];
        this.saveButton = (Button) bindings[2];
        this.stickerList = (RecyclerView) bindings[3];
        this.bannerContainer = (LinearLayout) bindings[4];
        this.bannerLayout = (FrameLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
