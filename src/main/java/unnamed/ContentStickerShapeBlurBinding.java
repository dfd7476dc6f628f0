/*
 * Exposes the nine views of the shape editor's layout, with no included layouts. The public
 * constructor asks mapBindings for a ten-slot array keyed by VIEWS_WITH_IDS, and the private
 * constructor casts slots 1 to 9 into final fields in the same order, then tags the root and
 * invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.R;
import com.renratec.wastickerapp.shape.TouchImageView;

/**
 * Binding of layout/content_sticker_shape_blur: the picture the shape is placed on, the value
 * shown while the slider moves, the shape list, the frame switch, the size slider and the banner.
 */
public class ContentStickerShapeBlurBinding extends PlainBinding {
    /**
     * Maps each view id to the slot the constructor reads it from.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.imageView, 1);
        VIEWS_WITH_IDS.put(R.id.zoomPanel, 2);
        VIEWS_WITH_IDS.put(R.id.progressLabel, 3);
        VIEWS_WITH_IDS.put(R.id.toolPanel, 4);
        VIEWS_WITH_IDS.put(R.id.stickerRecycler, 5);
        VIEWS_WITH_IDS.put(R.id.overlayCheckBox, 6);
        VIEWS_WITH_IDS.put(R.id.blurSeekBar, 7);
        VIEWS_WITH_IDS.put(R.id.adContainer, 8);
        VIEWS_WITH_IDS.put(R.id.adUnitId, 9);
    }

    public final TouchImageView imageView;
    public final LinearLayout zoomPanel;
    public final TextView progressLabel;
    public final LinearLayout toolPanel;
    public final RecyclerView stickerRecycler;
    public final CheckBox overlayCheckBox;
    public final SeekBar blurSeekBar;
    public final LinearLayout adContainer;
    public final FrameLayout adUnitId;

    public ContentStickerShapeBlurBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots for indexes 0 to 9; the count must stay one above the highest index in
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }

    private ContentStickerShapeBlurBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.imageView = (TouchImageView) bindings[1];
        this.zoomPanel = (LinearLayout) bindings[2];
        this.progressLabel = (TextView) bindings[3];
        this.toolPanel = (LinearLayout) bindings[4];
        this.stickerRecycler = (RecyclerView) bindings[5];
        // The frame switch is cast as a CheckBox and the size control as a SeekBar; the casts
        // throw if the layout uses other types for these ids.
        this.overlayCheckBox = (CheckBox) bindings[6];
        this.blurSeekBar = (SeekBar) bindings[7];
        this.adContainer = (LinearLayout) bindings[8];
        this.adUnitId = (FrameLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }
}
