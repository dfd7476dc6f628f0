/*
 * Binds the sticker editor screen: toolbar actions, an ad container, the square canvas, layer and
 * background lists, text controls, and three included sub-layouts that have their own bindings.
 * mapBindings fills a 39-slot array guided by INCLUDES and VIEW_ID_MAP. The second constructor
 * casts each slot into EditorBaseBinding and registers the included bindings as children.
 * executeBindings, hasPendingBindings and invalidateAll each act on this binding and then on those
 * three children.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.R;
import com.renratec.wastickerapp.helpers.SquareLayout;
import com.renratec.wastickerapp.helpers.view.SquareRelativeLayout;

public class StickerEditorBinding extends EditorBaseBinding {

    /**
     * The included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // The slot count 39 matches the array size passed to mapBindings. Each setIncludes call
        // gives the slot of the parent view, the include tag, the slot where the child binding
        // lands and the child's layout, so layout_sticker_bottomsheet inside slot 1 gets its
        // binding in slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(39);
        INCLUDES.setIncludes(1, new String[]{"layout_sticker_bottomsheet"},
                new int[]{4}, new int[]{R.layout.layout_sticker_bottomsheet});
        INCLUDES.setIncludes(2, new String[]{"item_home_image_option"},
                new int[]{5}, new int[]{R.layout.item_home_image_option});

        INCLUDES.setIncludes(3, new String[]{"item_aligment"},
                new int[]{6}, new int[]{R.layout.item_aligment});
        // Plain views take slots 7 through 38, after the root (0), the three include parents (1 to
        // 3) and the three child bindings (4 to 6).
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.RRmainclick, 7);
        VIEW_ID_MAP.put(R.id.LLkk, 8);
        VIEW_ID_MAP.put(R.id.ll_back, 9);
        VIEW_ID_MAP.put(R.id.ll_img_multilayer, 10);
        VIEW_ID_MAP.put(R.id.img_layer_click, 11);
        VIEW_ID_MAP.put(R.id.ll_img_add_image, 12);
        VIEW_ID_MAP.put(R.id.ll_img_add_text, 13);
        VIEW_ID_MAP.put(R.id.ll_img_add_sticker, 14);
        VIEW_ID_MAP.put(R.id.ll_img_save_sticker, 15);
        VIEW_ID_MAP.put(R.id.ad_container, 16);
        VIEW_ID_MAP.put(R.id.txtMessageAds, 17);
        VIEW_ID_MAP.put(R.id.adView, 18);
        VIEW_ID_MAP.put(R.id.LLsquare, 19);
        VIEW_ID_MAP.put(R.id.laybg, 20);
        VIEW_ID_MAP.put(R.id.ll_layer_view, 21);
        VIEW_ID_MAP.put(R.id.recycler_view_layer, 22);
        VIEW_ID_MAP.put(R.id.txtNoLayers, 23);
        VIEW_ID_MAP.put(R.id.imgremove, 24);
        VIEW_ID_MAP.put(R.id.recyclerviewbackground, 25);
        VIEW_ID_MAP.put(R.id.relativetextcontrol, 26);
        VIEW_ID_MAP.put(R.id.txtdivider, 27);
        VIEW_ID_MAP.put(R.id.LLnew, 28);
        VIEW_ID_MAP.put(R.id.ll_img_change_colour, 29);
        VIEW_ID_MAP.put(R.id.ll_img_change_font, 30);
        VIEW_ID_MAP.put(R.id.ll_img_edit_text, 31);
        VIEW_ID_MAP.put(R.id.imgtextsize, 32);
        VIEW_ID_MAP.put(R.id.ll_img_change_alignament, 33);
        VIEW_ID_MAP.put(R.id.ll_img_text_sticker, 34);
        VIEW_ID_MAP.put(R.id.largeLabel, 35);
        VIEW_ID_MAP.put(R.id.color_recycler_view, 36);
        VIEW_ID_MAP.put(R.id.font_recycler_view, 37);
        VIEW_ID_MAP.put(R.id.seekbartextsize, 38);
    }

    public final RelativeLayout editorRootLayout;
    public final LinearLayout layerRootLayout;

    // Dirty flags of this binding.
    public long size;

    public StickerEditorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, INCLUDES, VIEW_ID_MAP));
    }

    public StickerEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count handed to ViewDataBinding. The arguments follow
        // EditorBaseBinding's parameter order, so slots appear out of sequence, for example
        // bindings[8] first and the child bindings at 4, 6 and 5.
        super(bindingComponent, root, 3,
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[28],
                (SquareLayout) bindings[19],
                (RelativeLayout) bindings[7],
                (LinearLayout) bindings[16],
                (FrameLayout) bindings[18],
                (RecyclerView) bindings[36],
                (LayoutStickerBottomsheetBinding) bindings[4]
                , (RecyclerView) bindings[37],
                (ImageView) bindings[11],
                (ImageView) bindings[24],
                (ImageView) bindings[32],
                (ItemAligmentBinding) bindings[6]
                , (ItemHomeImageOptionBinding) bindings[5],
                (LinearLayout) bindings[35],
                (SquareRelativeLayout) bindings[20],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[34],
                (LinearLayout) bindings[21],
                (RecyclerView) bindings[22],
                (RecyclerView) bindings[25],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[26],
                (SeekBar) bindings[38],
                (TextView) bindings[17],
                (TextView) bindings[23],
                (TextView) bindings[27]);

        this.size = -1L;
        this.alignPanel.setTag(null);
        // Registers each included binding as contained in this one, so the data binding framework
        // treats it as a child of this layout.
        setContainedBinding(this.stickerBottomSheet);
        setContainedBinding(this.alignmentItem);
        setContainedBinding(this.homeImageOption);

        // The root in slot 0 and the include parent in slot 1 are held in this class, and each has
        // its tag cleared once it is mapped.
        editorRootLayout = (RelativeLayout) bindings[0];
        this.editorRootLayout.setTag(null);
        layerRootLayout = (LinearLayout) bindings[1];
        this.layerRootLayout.setTag(null);
        this.loadingOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This binding's flag is cleared under the lock, then each child's pending bindings
            // run outside it, so one call brings the whole tree up to date.
            this.size = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.stickerBottomSheet);
        ViewDataBinding.executeBindingsOn(this.homeImageOption);
        ViewDataBinding.executeBindingsOn(this.alignmentItem);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (size != 0) {
                return true;
            }
        }
        // Any child with pending work counts as pending for the parent, even when this binding's
        // own flag is zero.
        if (stickerBottomSheet.hasPendingBindings()) {
            return true;
        }
        if (homeImageOption.hasPendingBindings()) {
            return true;
        }
        if (alignmentItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.size = 8L;
        }
        // Each child is invalidated before requestRebind so that the rebind which follows finds
        // all three marked dirty as well.
        this.stickerBottomSheet.invalidateAll();

        this.homeImageOption.invalidateAll();
        this.alignmentItem.invalidateAll();
        requestRebind();
    }
}
