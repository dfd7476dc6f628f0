package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.helpers.SquareLayout;
import com.renratec.wastickerapp.helpers.view.SquareRelativeLayout;

/**
 * Base of StickerEditorBinding, the binding of layout/content_home (the sticker editor). It holds
 * the views and included bindings the editor reads, under the editor's names; the constructor
 * takes the views in the order StickerEditorBinding passes them, and the ones nobody reads
 * (adView, imgtextsize, ll_back, recyclerviewbackground) are not kept.
 */
public abstract class EditorBaseBinding extends ViewDataBinding {
    /** LLkk, the top bar. */
    public final LinearLayout layerButton;
    /** Holder of the alignment buttons. */
    public final LinearLayout alignPanel;
    /** LLnew, the row of text tools. */
    public final LinearLayout colourToolsRow;
    /** LLsquare, the square frame around the canvas. */
    public final SquareLayout addSquareButton;
    /** RRmainclick: tapping the background ends editing. */
    public final RelativeLayout rootLayout;
    public final LinearLayout adContainer;
    public final RecyclerView colourList;
    public final LayoutStickerBottomsheetBinding stickerBottomSheet;
    public final RecyclerView fontList;
    public final ImageView layerToggleIcon;
    public final ImageView imagePanelIcon;
    public final ItemAligmentBinding alignmentItem;
    public final ItemHomeImageOptionBinding homeImageOption;
    /** largeLabel, the holder of the colour, font, size and alignment choices. */
    public final LinearLayout fontToolsRow;
    /** laybg: every sticker and text box is a child of it, and saving captures it. */
    public final SquareRelativeLayout canvas;
    public final LinearLayout addImageButton;
    public final LinearLayout addStickerButton;
    public final LinearLayout addTextButton;
    public final LinearLayout alignButton;
    public final LinearLayout colourButton;
    public final LinearLayout fontButton;
    /** ll_img_edit_text. */
    public final LinearLayout textToolsRow;
    public final LinearLayout layerToggle;
    public final LinearLayout saveButton;
    /** ll_img_text_sticker. */
    public final LinearLayout stickerToolsRow;
    public final LinearLayout layerPanel;
    public final RecyclerView layerRecycler;
    /** The panel of the picture tools, shown while a picture sticker is selected. */
    public final RelativeLayout loadingOverlay;
    /** relativetextcontrol, the panel of the text tools. */
    public final RelativeLayout textPanel;
    public final SeekBar textSizeBar;
    /** txtMessageAds, the banner's placeholder. */
    public final TextView pageLabel;
    public final TextView emptyHint;
    public final TextView textHeader;

    protected EditorBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llKk, LinearLayout alignPanel, LinearLayout llNew, SquareLayout llSquare,
            RelativeLayout rrMainClick, LinearLayout adContainer, FrameLayout adView,
            RecyclerView colorRecyclerView, LayoutStickerBottomsheetBinding stickerBottomSheet,
            RecyclerView fontRecyclerView, ImageView imgLayerClick, ImageView imgRemove,
            ImageView imgTextSize, ItemAligmentBinding alignmentItem,
            ItemHomeImageOptionBinding homeImageOption, LinearLayout largeLabel,
            SquareRelativeLayout layBg, LinearLayout llBack, LinearLayout llImgAddImage,
            LinearLayout llImgAddSticker, LinearLayout llImgAddText,
            LinearLayout llImgChangeAlignament, LinearLayout llImgChangeColour,
            LinearLayout llImgChangeFont, LinearLayout llImgEditText,
            LinearLayout llImgMultilayer, LinearLayout llImgSaveSticker,
            LinearLayout llImgTextSticker, LinearLayout llLayerView,
            RecyclerView recyclerViewLayer, RecyclerView recyclerViewBackground,
            RelativeLayout imageToolsPanel, RelativeLayout relativeTextControl,
            SeekBar seekBarTextSize, TextView txtMessageAds, TextView txtNoLayers,
            TextView txtDivider) {
        super(bindingComponent, root, localFieldCount);
        this.layerButton = llKk;
        this.alignPanel = alignPanel;
        this.colourToolsRow = llNew;
        this.addSquareButton = llSquare;
        this.rootLayout = rrMainClick;
        this.adContainer = adContainer;
        this.colourList = colorRecyclerView;
        this.stickerBottomSheet = stickerBottomSheet;
        this.fontList = fontRecyclerView;
        this.layerToggleIcon = imgLayerClick;
        this.imagePanelIcon = imgRemove;
        this.alignmentItem = alignmentItem;
        this.homeImageOption = homeImageOption;
        this.fontToolsRow = largeLabel;
        this.canvas = layBg;
        this.addImageButton = llImgAddImage;
        this.addStickerButton = llImgAddSticker;
        this.addTextButton = llImgAddText;
        this.alignButton = llImgChangeAlignament;
        this.colourButton = llImgChangeColour;
        this.fontButton = llImgChangeFont;
        this.textToolsRow = llImgEditText;
        this.layerToggle = llImgMultilayer;
        this.saveButton = llImgSaveSticker;
        this.stickerToolsRow = llImgTextSticker;
        this.layerPanel = llLayerView;
        this.layerRecycler = recyclerViewLayer;
        this.loadingOverlay = imageToolsPanel;
        this.textPanel = relativeTextControl;
        this.textSizeBar = seekBarTextSize;
        this.pageLabel = txtMessageAds;
        this.emptyHint = txtNoLayers;
        this.textHeader = txtDivider;
    }
}
