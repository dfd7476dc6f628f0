/*
 * Exposes the text-sticker screen's input field, refresh button, style list and banner views.
 * mapBindings fills a six-slot array from VIEWS_WITH_IDS, and the private constructor casts slots
 * 1 to 5 into final fields, then tags the root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.R;

/** Binding of layout/content_text_sticker: the text field, the style previews and the banner. */
public class ContentTextStickerBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.textInput, 1);
        VIEWS_WITH_IDS.put(R.id.refreshButton, 2);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 3);
        VIEWS_WITH_IDS.put(R.id.adContainer, 4);
        VIEWS_WITH_IDS.put(R.id.adLayout, 5);
    }

    public final EditText textInput;
    public final ImageView refreshButton;
    public final RecyclerView recyclerView;
    public final LinearLayout adContainer;
    public final FrameLayout adLayout;

    public ContentTextStickerBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is not read, 1 to 5 match VIEWS_WITH_IDS; adding a view means a new index
        // and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private ContentTextStickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.textInput = (EditText) bindings[1];
        // refreshButton is cast as an ImageView, so the view at R.id.refreshButton must be an
        // ImageView or a subclass of it.
        this.refreshButton = (ImageView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.adContainer = (LinearLayout) bindings[4];
        this.adLayout = (FrameLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
