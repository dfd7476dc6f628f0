/*
 * Exposes the stylish-text screen's input field, its two buttons, the style list and the banner
 * views. mapBindings fills a seven-slot array from VIEWS_WITH_IDS, and the private constructor
 * casts slots 1 to 6 into final fields before tagging the root and invalidating.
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

/**
 * Binding of layout/content_stylish_text: the text field with its paste (imgpest) and clear
 * (imagecler) buttons, the list of styles and the banner.
 */
public class ContentStylishTextBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.inputText, 1);
        // The ids imgpest and imagecler feed the fields pasteButton and clearButton; the layout
        // id, not the field name, decides the slot.
        VIEWS_WITH_IDS.put(R.id.imgpest, 2);
        VIEWS_WITH_IDS.put(R.id.imagecler, 3);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 4);
        VIEWS_WITH_IDS.put(R.id.adContainer, 5);
        VIEWS_WITH_IDS.put(R.id.adLayout, 6);
    }

    public final EditText inputText;
    public final ImageView pasteButton;
    public final ImageView clearButton;
    public final RecyclerView recyclerView;
    public final LinearLayout adContainer;
    public final FrameLayout adLayout;

    public ContentStylishTextBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is not read, slots 1 to 6 match the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private ContentStylishTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.inputText = (EditText) bindings[1];
        this.pasteButton = (ImageView) bindings[2];
        this.clearButton = (ImageView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.adContainer = (LinearLayout) bindings[5];
        this.adLayout = (FrameLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
}
