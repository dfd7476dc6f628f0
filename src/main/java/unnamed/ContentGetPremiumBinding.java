/*
 * Resolves the premium screen's ten views once and keeps them as final fields. These are the
 * offer's containers, the premium state's animation and texts, the price, and the buy, privacy and
 * terms texts. There are no includes and nothing is bound, so the fields are only references.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.renratec.wastickerapp.R;

/** Binding of layout/content_get_premium: the premium offer and the premium state. */
public class ContentGetPremiumBinding extends PlainBinding {
    /**
     * Maps the ids to slots 1 to 10, and slot 0 is not read. Some field names differ from their
     * ids, so the slot numbers are the only link between a field and its view.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.promoContainer, 1);
        VIEWS_WITH_IDS.put(R.id.premiumContainer, 2);
        VIEWS_WITH_IDS.put(R.id.premiumAnimation, 3);
        VIEWS_WITH_IDS.put(R.id.premiumTitleText, 4);
        VIEWS_WITH_IDS.put(R.id.premiumSubtitleText, 5);
        VIEWS_WITH_IDS.put(R.id.nonPremiumContainer, 6);
        VIEWS_WITH_IDS.put(R.id.priceLabel, 7);
        VIEWS_WITH_IDS.put(R.id.txtGetPreminum, 8);
        VIEWS_WITH_IDS.put(R.id.txtpp, 9);
        VIEWS_WITH_IDS.put(R.id.txtterms, 10);
    }

    public final ConstraintLayout promoContainer;
    public final LinearLayout premiumContainer;
    public final LottieAnimationView premiumAnimation;
    public final TextView premiumTitleText;
    public final TextView premiumSubtitleText;
    public final LinearLayout nonPremiumContainer;
    public final TextView priceLabel;
    public final TextView buyText;
    public final TextView privacyText;
    public final TextView termsText;

    public ContentGetPremiumBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, so that slot 10, termsText, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
    }

    private ContentGetPremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.promoContainer = (ConstraintLayout) bindings[1];
        this.premiumContainer = (LinearLayout) bindings[2];
        this.premiumAnimation = (LottieAnimationView) bindings[3];
        this.premiumTitleText = (TextView) bindings[4];
        this.premiumSubtitleText = (TextView) bindings[5];
        this.nonPremiumContainer = (LinearLayout) bindings[6];
        this.priceLabel = (TextView) bindings[7];
        // Slot 8 holds the view with id txtGetPreminum, slot 9 txtpp and slot 10 txtterms.
        // Renaming a field therefore leaves the lookup unchanged.
        this.buyText = (TextView) bindings[8];
        this.privacyText = (TextView) bindings[9];
        this.termsText = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }
}
