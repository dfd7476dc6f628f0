/*
 * Keeps the sticker search screen's views as final fields, which a data-binding subclass finds and
 * passes up through the constructor so the screen can read them without lookups of its own. The
 * constructor hands the root and field count to ViewDataBinding first, then stores each view
 * exactly once. The twenty shimmer frames arrive in parameter order and are renumbered into a
 * plain numeric sequence. Three of the fields are binding objects rather than views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base of ShimmerStickerScreenBinding (layout/content_search_user_sticker): the views and the
 * three root-level includes the sticker search screen reads. Shimmer frames 1 to 10 are the
 * group titles (shimmerStickerheader...), 11 to 20 the sticker rows under them (shimmerSticker...),
 * so frame N and frame N + 10 belong to the same group.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    /**
     * Like every field here it is final, so only the constructor can set it and a subclass can't
     * swap the view later.
     */
    public final LinearLayout adContainer;
    /**
     * Stored from the adView parameter under a different name, so code that reads adPlaceholder
     * gets the view the subclass passed as adView.
     */
    public final FrameLayout adPlaceholder;
    /**
     * A binding in its own right, so the views inside it are reached through this object and are
     * not fields of this class.
     */
    public final RelativeTextViewBinding layoutNoRecord;
    public final NoInternetBinding layoutNoInternet;
    /**
     * Stored from the recyclerView parameter.
     */
    public final RecyclerView stickerList;
    public final SpicalScreenCenterLoderBinding layoutCenterLoader;
    /**
     * The constructor assignments show which parameter name lands in which numbered frame.
     */
    public final ShimmerFrameLayout shimmerFrame1;
    public final ShimmerFrameLayout shimmerFrame2;
    public final ShimmerFrameLayout shimmerFrame3;
    public final ShimmerFrameLayout shimmerFrame4;
    public final ShimmerFrameLayout shimmerFrame5;
    public final ShimmerFrameLayout shimmerFrame6;
    public final ShimmerFrameLayout shimmerFrame7;
    public final ShimmerFrameLayout shimmerFrame8;
    public final ShimmerFrameLayout shimmerFrame9;
    public final ShimmerFrameLayout shimmerFrame10;
    public final ShimmerFrameLayout shimmerFrame11;
    public final ShimmerFrameLayout shimmerFrame12;
    public final ShimmerFrameLayout shimmerFrame13;
    public final ShimmerFrameLayout shimmerFrame14;
    public final ShimmerFrameLayout shimmerFrame15;
    public final ShimmerFrameLayout shimmerFrame16;
    public final ShimmerFrameLayout shimmerFrame17;
    public final ShimmerFrameLayout shimmerFrame18;
    public final ShimmerFrameLayout shimmerFrame19;
    public final ShimmerFrameLayout shimmerFrame20;

    /**
     * The shimmer frames come in the alphabetical order of their ids, as the subclass passes
     * them. layoutadsbottom, layoutcontain and txtMessageAds are taken but no code reads them.
     */
    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout adContainer, FrameLayout adView, RelativeTextViewBinding layoutNoRecord,
            LinearLayout layoutadsbottom, LinearLayout layoutcontain, NoInternetBinding layoutNoInternet,
            RecyclerView recyclerView,
            ShimmerFrameLayout shimmerSticker, ShimmerFrameLayout shimmerStickereight,
            ShimmerFrameLayout shimmerStickerfive, ShimmerFrameLayout shimmerStickerfour,
            ShimmerFrameLayout shimmerStickerheader, ShimmerFrameLayout shimmerStickerheadereight,
            ShimmerFrameLayout shimmerStickerheaderfive, ShimmerFrameLayout shimmerStickerheaderfour,
            ShimmerFrameLayout shimmerStickerheadernine, ShimmerFrameLayout shimmerStickerheaderseven,
            ShimmerFrameLayout shimmerStickerheadersix, ShimmerFrameLayout shimmerStickerheaderten,
            ShimmerFrameLayout shimmerStickerheaderthree, ShimmerFrameLayout shimmerStickerheadertwo,
            ShimmerFrameLayout shimmerStickernine, ShimmerFrameLayout shimmerStickerseven,
            ShimmerFrameLayout shimmerStickersix, ShimmerFrameLayout shimmerStickerten,
            ShimmerFrameLayout shimmerStickerthree, ShimmerFrameLayout shimmerStickertwo,
            SpicalScreenCenterLoderBinding layoutCenterLoader, TextView txtMessageAds) {
        // ViewDataBinding has to be initialised before any field is set, and the root and
        // localFieldCount are passed to it unchanged.
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.adPlaceholder = adView;
        this.layoutNoRecord = layoutNoRecord;
        this.layoutNoInternet = layoutNoInternet;
        this.stickerList = recyclerView;
        this.layoutCenterLoader = layoutCenterLoader;
        // The header parameters come in as eight, five, four, nine, seven, six, ten, three, two
        // after the first, and this block puts them back in numeric order. For example,
        // shimmerStickerheadertwo is the tenth header parameter but becomes frame 2. All twenty
        // share one type, so swapped arguments still compile and put a view under the wrong
        // number.
        this.shimmerFrame1 = shimmerStickerheader;
        this.shimmerFrame2 = shimmerStickerheadertwo;
        this.shimmerFrame3 = shimmerStickerheaderthree;
        this.shimmerFrame4 = shimmerStickerheaderfour;
        this.shimmerFrame5 = shimmerStickerheaderfive;
        this.shimmerFrame6 = shimmerStickerheadersix;
        this.shimmerFrame7 = shimmerStickerheaderseven;
        this.shimmerFrame8 = shimmerStickerheadereight;
        this.shimmerFrame9 = shimmerStickerheadernine;
        this.shimmerFrame10 = shimmerStickerheaderten;
        // The rows are reordered the same way with an offset of ten. shimmerSticker becomes frame
        // 11, and shimmerStickerten, the eighth row parameter, becomes frame 20.
        this.shimmerFrame11 = shimmerSticker;
        this.shimmerFrame12 = shimmerStickertwo;
        this.shimmerFrame13 = shimmerStickerthree;
        this.shimmerFrame14 = shimmerStickerfour;
        this.shimmerFrame15 = shimmerStickerfive;
        this.shimmerFrame16 = shimmerStickersix;
        this.shimmerFrame17 = shimmerStickerseven;
        this.shimmerFrame18 = shimmerStickereight;
        this.shimmerFrame19 = shimmerStickernine;
        this.shimmerFrame20 = shimmerStickerten;
    }
}
