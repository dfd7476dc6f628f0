/*
 * Gives the video-ad offer dialog typed handles on its message, premium link, close and watch
 * views. mapBindings fills five slots by id, with slot 0 as the root. The constructor casts slots
 * 1 to 4 to TextView, then tags the root and requests a first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.renratec.wastickerapp.R;

/**
 * Binding of layout/dialog_video_ads: the offer to watch a video ad before saving more stickers.
 */
public class DialogVideoAdsBinding extends PlainBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.messageText, 1);
        VIEWS_WITH_IDS.put(R.id.premiumLink, 2);
        VIEWS_WITH_IDS.put(R.id.closeButton, 3);
        VIEWS_WITH_IDS.put(R.id.watchAdsButton, 4);
    }

    public final TextView messageText;
    public final TextView premiumLink;
    public final TextView closeButton;
    public final TextView watchAdsButton;

    public DialogVideoAdsBinding(DataBindingComponent bindingComponent, View root) {
        // The count, 5, is one above the highest slot, 4; null means there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private DialogVideoAdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.messageText = (TextView) bindings[1];
        this.premiumLink = (TextView) bindings[2];
        this.closeButton = (TextView) bindings[3];
        // Typed as TextView, so the watch control may be a TextView or any subclass of it.
        this.watchAdsButton = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
}
