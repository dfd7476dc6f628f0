/*
 * Gives the rating dialog typed handles on its star bar and submit button. mapBindings fills three
 * slots by id, with slot 0 as the root, and the constructor casts slots 1 and 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import com.renratec.wastickerapp.R;

/** Binding of layout/dialog_rating: the star rating dialog. */
public class DialogRatingBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.ratingBar, 1);
        VIEWS_WITH_IDS.put(R.id.submitButton, 2);
    }

    public final RatingBar ratingBar;
    public final Button submitButton;

    public DialogRatingBinding(DataBindingComponent bindingComponent, View root) {
        // The count, 3, covers the root slot plus the two id slots; null means there are no
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private DialogRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.ratingBar = (RatingBar) bindings[1];
        this.submitButton = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
