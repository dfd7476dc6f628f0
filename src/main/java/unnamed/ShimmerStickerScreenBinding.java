/*
 * Builds the view-holder for a placeholder screen whose RelativeLayout root holds twenty
 * LinearLayout containers, filled in pairs by ten header placeholders and ten rows of eight
 * sticker placeholders, plus three included state layouts and a set of views found by id. A static
 * table fixes the slot each included binding and each id-mapped view takes in a 140-entry array.
 * The first constructor walks the inflated view tree to fill that array, and the second reads the
 * slots into fields and links every included binding to this one. Construction ends in
 * invalidateAll, which marks this binding and all 93 included bindings dirty and requests a
 * rebind. executeBindings then clears the flags and forwards the work to each included binding in
 * the same group order, while hasPendingBindings reports whether this binding or any included one
 * still has work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renratec.wastickerapp.R;

/**
 * Extends ViewBindingBase, whose constructor is handed every id-mapped view and the three
 * state-layout bindings. The fields declared here cover the root, the twenty containers and the
 * ninety placeholder bindings. Each is final and is set once in the three-argument constructor, so
 * none of them can be replaced after construction.
 */
public class ShimmerStickerScreenBinding extends ViewBindingBase {

    /**
     * Filled once in the static block. For each parent slot it lists the include layouts placed
     * directly inside that parent and the array slots their bindings occupy. It is created with
     * 140 entries, the same count the first constructor passes to mapBindings, so every slot
     * number used in these tables must stay below 140.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps a view's resource id to the slot that mapBindings stores it in, covering slots 114 to
     * 139. Every view reached through this map is passed straight into the superclass constructor,
     * and none of them gets a field declared in this class.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Sticker row of group 5. The eight bindings 5_1 to 5_8 occupy slots 58 to 65, which the
     * static block places inside container slot 10. These are declared first, but every method
     * below handles them in group order, after group 4.
     */
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker5_1;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker5_2;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker5_3;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker5_4;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker5_5;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker5_6;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker5_7;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker5_8;
    /**
     * Header placeholder of group 1, in slot 21 inside container slot 1. Each group k pairs a
     * header in container 2k-1 with a sticker row in container 2k; for k = 1 that gives containers
     * 1 and 2.
     */
    public final ShimmerPlaceholderSmallStickerHeaderBinding shimmerHeader1;
    /**
     * Container at slot 1, parent of shimmerHeader1 only. Each container field's number equals the
     * slot it is read from, so stickerContainer10 is bindings[10].
     */
    public final LinearLayout stickerContainer1;
    /**
     * Slot 10, parent of the group 5 sticker row at slots 58 to 65. The container fields are not
     * declared in slot order, so find a container by its number rather than by its position in
     * this list.
     */
    public final LinearLayout stickerContainer10;
    public final LinearLayout stickerContainer11;
    /**
     * Header of group 6, slot 66, inside container slot 11 (2 × 6 - 1).
     */
    public final ShimmerPlaceholderSmallStickerHeaderBinding shimmerHeader6;
    public final LinearLayout stickerContainer12;
    /**
     * Group 6 sticker row, slots 67 to 74 inside container slot 12; the first sticker slot of
     * group k is 22 + 9(k-1), here 22 + 45 = 67.
     */
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker6_1;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker6_2;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker6_3;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker6_4;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker6_5;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker6_6;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker6_7;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker6_8;
    public final LinearLayout stickerContainer13;
    /**
     * Header of group 7, slot 75, inside container slot 13.
     */
    public final ShimmerPlaceholderSmallStickerHeaderBinding shimmerHeader7;
    public final LinearLayout stickerContainer14;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker7_1;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker7_2;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker7_3;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker7_4;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker7_5;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker7_6;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker7_7;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker7_8;
    public final LinearLayout stickerContainer15;
    /**
     * Header of group 8, slot 84, inside container slot 15.
     */
    public final ShimmerPlaceholderSmallStickerHeaderBinding shimmerHeader8;
    public final LinearLayout stickerContainer16;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker8_1;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker8_2;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker8_3;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker8_4;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker8_5;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker8_6;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker8_7;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker8_8;
    public final LinearLayout stickerContainer17;
    /**
     * Header of group 9, slot 93, inside container slot 17.
     */
    public final ShimmerPlaceholderSmallStickerHeaderBinding shimmerHeader9;
    public final LinearLayout stickerContainer18;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker9_1;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker9_2;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker9_3;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker9_4;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker9_5;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker9_6;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker9_7;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker9_8;
    public final LinearLayout stickerContainer19;
    /**
     * Header of group 10, slot 102 (21 + 9 × 9), inside container slot 19, the last odd container.
     */
    public final ShimmerPlaceholderSmallStickerHeaderBinding shimmerHeader10;
    public final LinearLayout stickerContainer2;
    public final LinearLayout stickerContainer20;
    /**
     * Group 10 sticker row, slots 103 to 110 inside container slot 20. Slot 110 is the highest
     * placeholder slot; the root-level includes start right after it at 111.
     */
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker10_1;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker10_2;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker10_3;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker10_4;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker10_5;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker10_6;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker10_7;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker10_8;
    /**
     * Group 1 sticker row, slots 22 to 29 inside container slot 2, the lowest placeholder slots
     * after the header at 21.
     */
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker1_1;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker1_2;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker1_3;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker1_4;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker1_5;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker1_6;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker1_7;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker1_8;
    public final LinearLayout stickerContainer3;
    /**
     * Header of group 2, slot 30 (21 + 9), inside container slot 3.
     */
    public final ShimmerPlaceholderSmallStickerHeaderBinding shimmerHeader2;
    public final LinearLayout stickerContainer4;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker2_1;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker2_2;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker2_3;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker2_4;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker2_5;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker2_6;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker2_7;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker2_8;
    public final LinearLayout stickerContainer5;
    public final ShimmerPlaceholderSmallStickerHeaderBinding shimmerHeader3;
    public final LinearLayout stickerContainer6;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker3_1;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker3_2;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker3_3;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker3_4;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker3_5;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker3_6;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker3_7;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker3_8;
    public final LinearLayout stickerContainer7;
    public final ShimmerPlaceholderSmallStickerHeaderBinding shimmerHeader4;
    public final LinearLayout stickerContainer8;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker4_1;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker4_2;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker4_3;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker4_4;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker4_5;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker4_6;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker4_7;
    public final ShimmerPlaceholderSmallStickerBinding shimmerSticker4_8;
    public final LinearLayout stickerContainer9;
    public final ShimmerPlaceholderSmallStickerHeaderBinding shimmerHeader5;
    /**
     * Slot 0, the inflated root. It is also parent slot 0 in INCLUDES, so it hosts the three
     * root-level includes at slots 111 to 113.
     */
    public final RelativeLayout rootLayout;
    /**
     * Pending-work flags for this binding alone. Any non-zero value makes hasPendingBindings
     * return true without asking the included bindings. It is set to -1 in the constructor,
     * overwritten with 0x8 by invalidateAll and cleared to 0 by executeBindings. Within those
     * three methods and hasPendingBindings, every access after the constructor's first assignment
     * happens under synchronized(this).
     */
    public long dirtyFlags;

    static {
        // Each setIncludes call names a parent slot, then the include layout names in that parent,
        // the slots their bindings take and their layout resources. The three arrays are parallel,
        // so entry i of each describes the same include, and their lengths must match.
        INCLUDES = new ViewDataBinding.IncludedLayouts(140);
        // Includes placed directly under the root, slot 0. spical_screen_center_loder goes to 111,
        // no_internet to 112 and item_no_any_record to 113. The constructor casts these slots to
        // SpicalScreenCenterLoderBinding, NoInternetBinding and RelativeTextViewBinding, so each
        // layout must produce the binding type its slot is cast to.
        INCLUDES.setIncludes(
                0,
                new String[] {"spical_screen_center_loder", "no_internet", "item_no_any_record"},
                new int[] {111, 112, 113},
                new int[] {R.layout.spical_screen_center_loder, R.layout.no_internet, R.layout.item_no_any_record});
        // Group 1 header: parent slot 1 gets one header include bound into slot 21. Header slots
        // advance by 9 per group (21, 30, 39, up to 102) because each group uses one header slot
        // plus eight sticker slots.
        INCLUDES.setIncludes(1,
                new String[] {"shimmer_placeholder_small_sticker_header"},
                new int[] {21},
                new int[] {R.layout.shimmer_placeholder_small_sticker_header});
        // Group 1 sticker row: parent slot 2 gets eight includes of the same layout, taking slots
        // 22 to 29 in array order. The constructor then reads slot 22 as shimmerSticker1_1 and
        // slot 29 as shimmerSticker1_8, so reordering these slots renames which placeholder each
        // field holds.
        INCLUDES.setIncludes(2,
                new String[] {"shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker"},
                new int[] {22, 23, 24, 25,
                        26, 27, 28, 29},
                new int[] {R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker});
        // Group 2 header at slot 30 (21 + 9) inside parent slot 3.
        INCLUDES.setIncludes(3,
                new String[] {"shimmer_placeholder_small_sticker_header"},
                new int[] {30},
                new int[] {R.layout.shimmer_placeholder_small_sticker_header});
        // Group 2 sticker row, slots 31 to 38 inside parent slot 4. The formula 22 + 9(k-1) gives
        // 31 for k = 2.
        INCLUDES.setIncludes(4,
                new String[] {"shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker"},
                new int[] {31, 32, 33, 34,
                        35, 36, 37, 38},
                new int[] {R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker});
        // Group 3 header at slot 39 inside parent slot 5.
        INCLUDES.setIncludes(5,
                new String[] {"shimmer_placeholder_small_sticker_header"},
                new int[] {39},
                new int[] {R.layout.shimmer_placeholder_small_sticker_header});
        // Group 3 sticker row, slots 40 to 47 inside parent slot 6.
        INCLUDES.setIncludes(6,
                new String[] {"shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker"},
                new int[] {40, 41, 42, 43,
                        44, 45, 46, 47},
                new int[] {R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker});
        // Group 4 header at slot 48 inside parent slot 7.
        INCLUDES.setIncludes(7,
                new String[] {"shimmer_placeholder_small_sticker_header"},
                new int[] {48},
                new int[] {R.layout.shimmer_placeholder_small_sticker_header});
        // Group 4 sticker row, slots 49 to 56 inside parent slot 8.
        INCLUDES.setIncludes(8,
                new String[] {"shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker"},
                new int[] {49, 50, 51, 52,
                        53, 54, 55, 56},
                new int[] {R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker});
        // Group 5 header at slot 57 inside parent slot 9; the constructor reads it last among the
        // placeholders.
        INCLUDES.setIncludes(9,
                new String[] {"shimmer_placeholder_small_sticker_header"},
                new int[] {57},
                new int[] {R.layout.shimmer_placeholder_small_sticker_header});
        // Group 5 sticker row, slots 58 to 65 inside parent slot 10, the slots behind the
        // shimmerSticker5 fields declared first in the class.
        INCLUDES.setIncludes(10,
                new String[] {"shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker"},
                new int[] {58, 59, 60, 61,
                        62, 63, 64, 65},
                new int[] {R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker});
        // Group 6 header at slot 66 inside parent slot 11.
        INCLUDES.setIncludes(11,
                new String[] {"shimmer_placeholder_small_sticker_header"},
                new int[] {66},
                new int[] {R.layout.shimmer_placeholder_small_sticker_header});
        // Group 6 sticker row, slots 67 to 74 inside parent slot 12.
        INCLUDES.setIncludes(12,
                new String[] {"shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker"},
                new int[] {67, 68, 69, 70,
                        71, 72, 73, 74},
                new int[] {R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker});
        // Group 7 header at slot 75 inside parent slot 13.
        INCLUDES.setIncludes(13,
                new String[] {"shimmer_placeholder_small_sticker_header"},
                new int[] {75},
                new int[] {R.layout.shimmer_placeholder_small_sticker_header});
        // Group 7 sticker row, slots 76 to 83 inside parent slot 14.
        INCLUDES.setIncludes(14,
                new String[] {"shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker"},
                new int[] {76, 77, 78, 79,
                        80, 81, 82, 83},
                new int[] {R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker});
        // Group 8 header at slot 84 inside parent slot 15.
        INCLUDES.setIncludes(15,
                new String[] {"shimmer_placeholder_small_sticker_header"},
                new int[] {84},
                new int[] {R.layout.shimmer_placeholder_small_sticker_header});
        // Group 8 sticker row, slots 85 to 92 inside parent slot 16.
        INCLUDES.setIncludes(16,
                new String[] {"shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker"},
                new int[] {85, 86, 87, 88,
                        89, 90, 91, 92},
                new int[] {R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker});
        // Group 9 header at slot 93 inside parent slot 17.
        INCLUDES.setIncludes(17,
                new String[] {"shimmer_placeholder_small_sticker_header"},
                new int[] {93},
                new int[] {R.layout.shimmer_placeholder_small_sticker_header});
        // Group 9 sticker row, slots 94 to 101 inside parent slot 18.
        INCLUDES.setIncludes(18,
                new String[] {"shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker"},
                new int[] {94, 95, 96, 97,
                        98, 99, 100, 101},
                new int[] {R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker});
        // Group 10 header at slot 102 inside parent slot 19.
        INCLUDES.setIncludes(19,
                new String[] {"shimmer_placeholder_small_sticker_header"},
                new int[] {102},
                new int[] {R.layout.shimmer_placeholder_small_sticker_header});
        // Group 10 sticker row, slots 103 to 110 inside parent slot 20. Any new include or id
        // needs a slot that no table here uses yet and that stays below the size given to
        // IncludedLayouts and mapBindings.
        INCLUDES.setIncludes(20,
                new String[] {"shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker",
                        "shimmer_placeholder_small_sticker", "shimmer_placeholder_small_sticker"},
                new int[] {103, 104, 105, 106,
                        107, 108, 109, 110},
                new int[] {R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker,
                        R.layout.shimmer_placeholder_small_sticker, R.layout.shimmer_placeholder_small_sticker});
        // Views found by resource id rather than by include; mapBindings puts each one it meets
        // into the slot given here. Slots 114 to 139 follow straight after the last include slot
        // 113. With slots 0 to 20 read by the constructor and 21 to 113 from INCLUDES, every index
        // from 0 to 139 has a single owner.
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 114, cast to LinearLayout and passed as the first view argument of the superclass
        // constructor.
        VIEWS_WITH_IDS.put(R.id.ad_container, 114);
        VIEWS_WITH_IDS.put(R.id.layoutcontain, 115);
        // Slot 116, cast to RecyclerView in the superclass call.
        VIEWS_WITH_IDS.put(R.id.recycler_view, 116);
        // The twenty shimmer ids alternate: header ids take the odd slots 117 to 135 and the
        // others the even slots 118 to 136. Each of these slots is cast to ShimmerFrameLayout in
        // the superclass call, in an order that differs from the slot order here.
        VIEWS_WITH_IDS.put(R.id.shimmerStickerheader, 117);
        VIEWS_WITH_IDS.put(R.id.shimmerSticker, 118);
        VIEWS_WITH_IDS.put(R.id.shimmerStickerheadertwo, 119);
        VIEWS_WITH_IDS.put(R.id.shimmerStickertwo, 120);
        VIEWS_WITH_IDS.put(R.id.shimmerStickerheaderthree, 121);
        VIEWS_WITH_IDS.put(R.id.shimmerStickerthree, 122);
        VIEWS_WITH_IDS.put(R.id.shimmerStickerheaderfour, 123);
        VIEWS_WITH_IDS.put(R.id.shimmerStickerfour, 124);
        VIEWS_WITH_IDS.put(R.id.shimmerStickerheaderfive, 125);
        VIEWS_WITH_IDS.put(R.id.shimmerStickerfive, 126);
        VIEWS_WITH_IDS.put(R.id.shimmerStickerheadersix, 127);
        VIEWS_WITH_IDS.put(R.id.shimmerStickersix, 128);
        VIEWS_WITH_IDS.put(R.id.shimmerStickerheaderseven, 129);
        VIEWS_WITH_IDS.put(R.id.shimmerStickerseven, 130);
        VIEWS_WITH_IDS.put(R.id.shimmerStickerheadereight, 131);
        VIEWS_WITH_IDS.put(R.id.shimmerStickereight, 132);
        VIEWS_WITH_IDS.put(R.id.shimmerStickerheadernine, 133);
        VIEWS_WITH_IDS.put(R.id.shimmerStickernine, 134);
        VIEWS_WITH_IDS.put(R.id.shimmerStickerheaderten, 135);
        VIEWS_WITH_IDS.put(R.id.shimmerStickerten, 136);
        // Slot 137, cast to LinearLayout in the superclass call.
        VIEWS_WITH_IDS.put(R.id.layoutadsbottom, 137);
        // Slot 138, cast to TextView and passed as the last superclass argument.
        VIEWS_WITH_IDS.put(R.id.txtMessageAds, 138);
        // Slot 139, the highest index, cast to FrameLayout as the second superclass argument; it
        // is the reason the array needs 140 entries.
        VIEWS_WITH_IDS.put(R.id.adView, 139);
    }

    /**
     * Used at inflation. mapBindings walks the tree under root and uses INCLUDES and
     * VIEWS_WITH_IDS to place each view and include binding into a new 140-slot array, then this
     * call hands the array to the three-argument constructor. A slot whose view or include is
     * absent from the inflated layout stays null.
     */
    public ShimmerStickerScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The size 140 must match the count given to IncludedLayouts in the static block and must
        // exceed every slot number used, the largest being 139.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 140, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Takes an already filled bindings array. A caller that supplies its own array must follow the
     * same slot layout: 0 for the root, 1 to 20 for the containers, 21 to 110 for the
     * placeholders, 111 to 113 for the state layouts and 114 to 139 for the id-mapped views.
     */
    public ShimmerStickerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are handed over in the superclass constructor's parameter order, not in slot
        // order, so a slot moved to another position fails its cast with ClassCastException or
        // lands in the wrong field. Casting a null slot does not fail, so a missing view only
        // surfaces when it is first used.
        super(bindingComponent, root, 3 ,
                (LinearLayout) bindings[114],
                (FrameLayout) bindings[139],
                (RelativeTextViewBinding) bindings[113],
                (LinearLayout) bindings[137],
                (LinearLayout) bindings[115],
                (NoInternetBinding) bindings[112],
                (RecyclerView) bindings[116],
                (ShimmerFrameLayout) bindings[118],
                (ShimmerFrameLayout) bindings[132],
                (ShimmerFrameLayout) bindings[126],
                (ShimmerFrameLayout) bindings[124],
                (ShimmerFrameLayout) bindings[117],
                (ShimmerFrameLayout) bindings[131],
                (ShimmerFrameLayout) bindings[125],
                (ShimmerFrameLayout) bindings[123],
                (ShimmerFrameLayout) bindings[133],
                (ShimmerFrameLayout) bindings[129],
                (ShimmerFrameLayout) bindings[127],
                (ShimmerFrameLayout) bindings[135],
                (ShimmerFrameLayout) bindings[121],
                (ShimmerFrameLayout) bindings[119],
                (ShimmerFrameLayout) bindings[134],
                (ShimmerFrameLayout) bindings[130],
                (ShimmerFrameLayout) bindings[128],
                (ShimmerFrameLayout) bindings[136],
                (ShimmerFrameLayout) bindings[122],
                (ShimmerFrameLayout) bindings[120],
                (SpicalScreenCenterLoderBinding) bindings[111],
                (TextView) bindings[138]
        );
        // Set as soon as the superclass returns, so the binding counts as dirty while the
        // remaining fields are filled. invalidateAll at the end replaces -1 with 0x8; both are
        // non-zero, so hasPendingBindings reports true from here until executeBindings clears the
        // flags.
        this.dirtyFlags = -1L;
        // Registers this binding as the parent of the state-layout binding held in the superclass
        // field layoutNoRecord, so that binding's rebind requests go through this one. This has to
        // come after super has assigned that field.
        setContainedBinding(this.layoutNoRecord);
        // The cast to RelativeLayout fails if the inflated layout's top view is another type.
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag is reset once the view is held in a field. This dereference throws
        // NullPointerException if slot 0 is null, and the same holds for each container slot from
        // 1 to 20 below.
        this.rootLayout.setTag(null);
        // Container slots 1 to 20 are read by index only; neither static table names an id or
        // include for them.
        this.stickerContainer1 = (LinearLayout) bindings[1];
        this.stickerContainer1.setTag(null);
        this.stickerContainer10 = (LinearLayout) bindings[10];
        this.stickerContainer10.setTag(null);
        // Each assignment reads only its own slot, so these can be rearranged without changing
        // what any field holds. Each placeholder is still passed to setContainedBinding, which
        // links it to this binding as its parent.
        this.shimmerSticker5_1 = (ShimmerPlaceholderSmallStickerBinding) bindings[58];
        setContainedBinding(this.shimmerSticker5_1);
        this.shimmerSticker5_2 = (ShimmerPlaceholderSmallStickerBinding) bindings[59];
        setContainedBinding(this.shimmerSticker5_2);
        this.shimmerSticker5_3 = (ShimmerPlaceholderSmallStickerBinding) bindings[60];
        setContainedBinding(this.shimmerSticker5_3);
        this.shimmerSticker5_4 = (ShimmerPlaceholderSmallStickerBinding) bindings[61];
        setContainedBinding(this.shimmerSticker5_4);
        this.shimmerSticker5_5 = (ShimmerPlaceholderSmallStickerBinding) bindings[62];
        setContainedBinding(this.shimmerSticker5_5);
        this.shimmerSticker5_6 = (ShimmerPlaceholderSmallStickerBinding) bindings[63];
        setContainedBinding(this.shimmerSticker5_6);
        this.shimmerSticker5_7 = (ShimmerPlaceholderSmallStickerBinding) bindings[64];
        setContainedBinding(this.shimmerSticker5_7);
        this.shimmerSticker5_8 = (ShimmerPlaceholderSmallStickerBinding) bindings[65];
        setContainedBinding(this.shimmerSticker5_8);
        // Group 1 header from slot 21, the include the static block placed inside container slot
        // 1.
        this.shimmerHeader1 = (ShimmerPlaceholderSmallStickerHeaderBinding) bindings[21];
        setContainedBinding(this.shimmerHeader1);
        this.stickerContainer11 = (LinearLayout) bindings[11];
        this.stickerContainer11.setTag(null);
        // Group 6 header from slot 66, inside container slot 11 assigned just above.
        this.shimmerHeader6 = (ShimmerPlaceholderSmallStickerHeaderBinding) bindings[66];
        setContainedBinding(this.shimmerHeader6);
        this.stickerContainer12 = (LinearLayout) bindings[12];
        this.stickerContainer12.setTag(null);
        // Group 6 sticker row, slots 67 to 74, all inside container slot 12.
        this.shimmerSticker6_1 = (ShimmerPlaceholderSmallStickerBinding) bindings[67];
        setContainedBinding(this.shimmerSticker6_1);
        this.shimmerSticker6_2 = (ShimmerPlaceholderSmallStickerBinding) bindings[68];
        setContainedBinding(this.shimmerSticker6_2);
        this.shimmerSticker6_3 = (ShimmerPlaceholderSmallStickerBinding) bindings[69];
        setContainedBinding(this.shimmerSticker6_3);
        this.shimmerSticker6_4 = (ShimmerPlaceholderSmallStickerBinding) bindings[70];
        setContainedBinding(this.shimmerSticker6_4);
        this.shimmerSticker6_5 = (ShimmerPlaceholderSmallStickerBinding) bindings[71];
        setContainedBinding(this.shimmerSticker6_5);
        this.shimmerSticker6_6 = (ShimmerPlaceholderSmallStickerBinding) bindings[72];
        setContainedBinding(this.shimmerSticker6_6);
        this.shimmerSticker6_7 = (ShimmerPlaceholderSmallStickerBinding) bindings[73];
        setContainedBinding(this.shimmerSticker6_7);
        this.shimmerSticker6_8 = (ShimmerPlaceholderSmallStickerBinding) bindings[74];
        setContainedBinding(this.shimmerSticker6_8);
        this.stickerContainer13 = (LinearLayout) bindings[13];
        this.stickerContainer13.setTag(null);
        // Group 7 header from slot 75, inside container slot 13.
        this.shimmerHeader7 = (ShimmerPlaceholderSmallStickerHeaderBinding) bindings[75];
        setContainedBinding(this.shimmerHeader7);
        this.stickerContainer14 = (LinearLayout) bindings[14];
        this.stickerContainer14.setTag(null);
        // Group 7 sticker row, slots 76 to 83, inside container slot 14.
        this.shimmerSticker7_1 = (ShimmerPlaceholderSmallStickerBinding) bindings[76];
        setContainedBinding(this.shimmerSticker7_1);
        this.shimmerSticker7_2 = (ShimmerPlaceholderSmallStickerBinding) bindings[77];
        setContainedBinding(this.shimmerSticker7_2);
        this.shimmerSticker7_3 = (ShimmerPlaceholderSmallStickerBinding) bindings[78];
        setContainedBinding(this.shimmerSticker7_3);
        this.shimmerSticker7_4 = (ShimmerPlaceholderSmallStickerBinding) bindings[79];
        setContainedBinding(this.shimmerSticker7_4);
        this.shimmerSticker7_5 = (ShimmerPlaceholderSmallStickerBinding) bindings[80];
        setContainedBinding(this.shimmerSticker7_5);
        this.shimmerSticker7_6 = (ShimmerPlaceholderSmallStickerBinding) bindings[81];
        setContainedBinding(this.shimmerSticker7_6);
        this.shimmerSticker7_7 = (ShimmerPlaceholderSmallStickerBinding) bindings[82];
        setContainedBinding(this.shimmerSticker7_7);
        this.shimmerSticker7_8 = (ShimmerPlaceholderSmallStickerBinding) bindings[83];
        setContainedBinding(this.shimmerSticker7_8);
        this.stickerContainer15 = (LinearLayout) bindings[15];
        this.stickerContainer15.setTag(null);
        // Group 8 header from slot 84, inside container slot 15.
        this.shimmerHeader8 = (ShimmerPlaceholderSmallStickerHeaderBinding) bindings[84];
        setContainedBinding(this.shimmerHeader8);
        this.stickerContainer16 = (LinearLayout) bindings[16];
        this.stickerContainer16.setTag(null);
        // Group 8 sticker row, slots 85 to 92, inside container slot 16.
        this.shimmerSticker8_1 = (ShimmerPlaceholderSmallStickerBinding) bindings[85];
        setContainedBinding(this.shimmerSticker8_1);
        this.shimmerSticker8_2 = (ShimmerPlaceholderSmallStickerBinding) bindings[86];
        setContainedBinding(this.shimmerSticker8_2);
        this.shimmerSticker8_3 = (ShimmerPlaceholderSmallStickerBinding) bindings[87];
        setContainedBinding(this.shimmerSticker8_3);
        this.shimmerSticker8_4 = (ShimmerPlaceholderSmallStickerBinding) bindings[88];
        setContainedBinding(this.shimmerSticker8_4);
        this.shimmerSticker8_5 = (ShimmerPlaceholderSmallStickerBinding) bindings[89];
        setContainedBinding(this.shimmerSticker8_5);
        this.shimmerSticker8_6 = (ShimmerPlaceholderSmallStickerBinding) bindings[90];
        setContainedBinding(this.shimmerSticker8_6);
        this.shimmerSticker8_7 = (ShimmerPlaceholderSmallStickerBinding) bindings[91];
        setContainedBinding(this.shimmerSticker8_7);
        this.shimmerSticker8_8 = (ShimmerPlaceholderSmallStickerBinding) bindings[92];
        setContainedBinding(this.shimmerSticker8_8);
        this.stickerContainer17 = (LinearLayout) bindings[17];
        this.stickerContainer17.setTag(null);
        // Group 9 header from slot 93, inside container slot 17.
        this.shimmerHeader9 = (ShimmerPlaceholderSmallStickerHeaderBinding) bindings[93];
        setContainedBinding(this.shimmerHeader9);
        this.stickerContainer18 = (LinearLayout) bindings[18];
        this.stickerContainer18.setTag(null);
        // Group 9 sticker row, slots 94 to 101, inside container slot 18.
        this.shimmerSticker9_1 = (ShimmerPlaceholderSmallStickerBinding) bindings[94];
        setContainedBinding(this.shimmerSticker9_1);
        this.shimmerSticker9_2 = (ShimmerPlaceholderSmallStickerBinding) bindings[95];
        setContainedBinding(this.shimmerSticker9_2);
        this.shimmerSticker9_3 = (ShimmerPlaceholderSmallStickerBinding) bindings[96];
        setContainedBinding(this.shimmerSticker9_3);
        this.shimmerSticker9_4 = (ShimmerPlaceholderSmallStickerBinding) bindings[97];
        setContainedBinding(this.shimmerSticker9_4);
        this.shimmerSticker9_5 = (ShimmerPlaceholderSmallStickerBinding) bindings[98];
        setContainedBinding(this.shimmerSticker9_5);
        this.shimmerSticker9_6 = (ShimmerPlaceholderSmallStickerBinding) bindings[99];
        setContainedBinding(this.shimmerSticker9_6);
        this.shimmerSticker9_7 = (ShimmerPlaceholderSmallStickerBinding) bindings[100];
        setContainedBinding(this.shimmerSticker9_7);
        this.shimmerSticker9_8 = (ShimmerPlaceholderSmallStickerBinding) bindings[101];
        setContainedBinding(this.shimmerSticker9_8);
        this.stickerContainer19 = (LinearLayout) bindings[19];
        this.stickerContainer19.setTag(null);
        // Group 10 header from slot 102, inside container slot 19.
        this.shimmerHeader10 = (ShimmerPlaceholderSmallStickerHeaderBinding) bindings[102];
        setContainedBinding(this.shimmerHeader10);
        this.stickerContainer2 = (LinearLayout) bindings[2];
        this.stickerContainer2.setTag(null);
        this.stickerContainer20 = (LinearLayout) bindings[20];
        this.stickerContainer20.setTag(null);
        // Group 10 sticker row, slots 103 to 110, inside container slot 20.
        this.shimmerSticker10_1 = (ShimmerPlaceholderSmallStickerBinding) bindings[103];
        setContainedBinding(this.shimmerSticker10_1);
        this.shimmerSticker10_2 = (ShimmerPlaceholderSmallStickerBinding) bindings[104];
        setContainedBinding(this.shimmerSticker10_2);
        this.shimmerSticker10_3 = (ShimmerPlaceholderSmallStickerBinding) bindings[105];
        setContainedBinding(this.shimmerSticker10_3);
        this.shimmerSticker10_4 = (ShimmerPlaceholderSmallStickerBinding) bindings[106];
        setContainedBinding(this.shimmerSticker10_4);
        this.shimmerSticker10_5 = (ShimmerPlaceholderSmallStickerBinding) bindings[107];
        setContainedBinding(this.shimmerSticker10_5);
        this.shimmerSticker10_6 = (ShimmerPlaceholderSmallStickerBinding) bindings[108];
        setContainedBinding(this.shimmerSticker10_6);
        this.shimmerSticker10_7 = (ShimmerPlaceholderSmallStickerBinding) bindings[109];
        setContainedBinding(this.shimmerSticker10_7);
        this.shimmerSticker10_8 = (ShimmerPlaceholderSmallStickerBinding) bindings[110];
        setContainedBinding(this.shimmerSticker10_8);
        // Group 1 sticker row, slots 22 to 29, inside container slot 2.
        this.shimmerSticker1_1 = (ShimmerPlaceholderSmallStickerBinding) bindings[22];
        setContainedBinding(this.shimmerSticker1_1);
        this.shimmerSticker1_2 = (ShimmerPlaceholderSmallStickerBinding) bindings[23];
        setContainedBinding(this.shimmerSticker1_2);
        this.shimmerSticker1_3 = (ShimmerPlaceholderSmallStickerBinding) bindings[24];
        setContainedBinding(this.shimmerSticker1_3);
        this.shimmerSticker1_4 = (ShimmerPlaceholderSmallStickerBinding) bindings[25];
        setContainedBinding(this.shimmerSticker1_4);
        this.shimmerSticker1_5 = (ShimmerPlaceholderSmallStickerBinding) bindings[26];
        setContainedBinding(this.shimmerSticker1_5);
        this.shimmerSticker1_6 = (ShimmerPlaceholderSmallStickerBinding) bindings[27];
        setContainedBinding(this.shimmerSticker1_6);
        this.shimmerSticker1_7 = (ShimmerPlaceholderSmallStickerBinding) bindings[28];
        setContainedBinding(this.shimmerSticker1_7);
        this.shimmerSticker1_8 = (ShimmerPlaceholderSmallStickerBinding) bindings[29];
        setContainedBinding(this.shimmerSticker1_8);
        this.stickerContainer3 = (LinearLayout) bindings[3];
        this.stickerContainer3.setTag(null);
        // Group 2 header from slot 30, inside container slot 3.
        this.shimmerHeader2 = (ShimmerPlaceholderSmallStickerHeaderBinding) bindings[30];
        setContainedBinding(this.shimmerHeader2);
        this.stickerContainer4 = (LinearLayout) bindings[4];
        this.stickerContainer4.setTag(null);
        // Group 2 sticker row, slots 31 to 38, inside container slot 4.
        this.shimmerSticker2_1 = (ShimmerPlaceholderSmallStickerBinding) bindings[31];
        setContainedBinding(this.shimmerSticker2_1);
        this.shimmerSticker2_2 = (ShimmerPlaceholderSmallStickerBinding) bindings[32];
        setContainedBinding(this.shimmerSticker2_2);
        this.shimmerSticker2_3 = (ShimmerPlaceholderSmallStickerBinding) bindings[33];
        setContainedBinding(this.shimmerSticker2_3);
        this.shimmerSticker2_4 = (ShimmerPlaceholderSmallStickerBinding) bindings[34];
        setContainedBinding(this.shimmerSticker2_4);
        this.shimmerSticker2_5 = (ShimmerPlaceholderSmallStickerBinding) bindings[35];
        setContainedBinding(this.shimmerSticker2_5);
        this.shimmerSticker2_6 = (ShimmerPlaceholderSmallStickerBinding) bindings[36];
        setContainedBinding(this.shimmerSticker2_6);
        this.shimmerSticker2_7 = (ShimmerPlaceholderSmallStickerBinding) bindings[37];
        setContainedBinding(this.shimmerSticker2_7);
        this.shimmerSticker2_8 = (ShimmerPlaceholderSmallStickerBinding) bindings[38];
        setContainedBinding(this.shimmerSticker2_8);
        this.stickerContainer5 = (LinearLayout) bindings[5];
        this.stickerContainer5.setTag(null);
        // Group 3 header from slot 39, inside container slot 5.
        this.shimmerHeader3 = (ShimmerPlaceholderSmallStickerHeaderBinding) bindings[39];
        setContainedBinding(this.shimmerHeader3);
        this.stickerContainer6 = (LinearLayout) bindings[6];
        this.stickerContainer6.setTag(null);
        // Group 3 sticker row, slots 40 to 47, inside container slot 6.
        this.shimmerSticker3_1 = (ShimmerPlaceholderSmallStickerBinding) bindings[40];
        setContainedBinding(this.shimmerSticker3_1);
        this.shimmerSticker3_2 = (ShimmerPlaceholderSmallStickerBinding) bindings[41];
        setContainedBinding(this.shimmerSticker3_2);
        this.shimmerSticker3_3 = (ShimmerPlaceholderSmallStickerBinding) bindings[42];
        setContainedBinding(this.shimmerSticker3_3);
        this.shimmerSticker3_4 = (ShimmerPlaceholderSmallStickerBinding) bindings[43];
        setContainedBinding(this.shimmerSticker3_4);
        this.shimmerSticker3_5 = (ShimmerPlaceholderSmallStickerBinding) bindings[44];
        setContainedBinding(this.shimmerSticker3_5);
        this.shimmerSticker3_6 = (ShimmerPlaceholderSmallStickerBinding) bindings[45];
        setContainedBinding(this.shimmerSticker3_6);
        this.shimmerSticker3_7 = (ShimmerPlaceholderSmallStickerBinding) bindings[46];
        setContainedBinding(this.shimmerSticker3_7);
        this.shimmerSticker3_8 = (ShimmerPlaceholderSmallStickerBinding) bindings[47];
        setContainedBinding(this.shimmerSticker3_8);
        this.stickerContainer7 = (LinearLayout) bindings[7];
        this.stickerContainer7.setTag(null);
        // Group 4 header from slot 48, inside container slot 7.
        this.shimmerHeader4 = (ShimmerPlaceholderSmallStickerHeaderBinding) bindings[48];
        setContainedBinding(this.shimmerHeader4);
        this.stickerContainer8 = (LinearLayout) bindings[8];
        this.stickerContainer8.setTag(null);
        // Group 4 sticker row, slots 49 to 56, inside container slot 8.
        this.shimmerSticker4_1 = (ShimmerPlaceholderSmallStickerBinding) bindings[49];
        setContainedBinding(this.shimmerSticker4_1);
        this.shimmerSticker4_2 = (ShimmerPlaceholderSmallStickerBinding) bindings[50];
        setContainedBinding(this.shimmerSticker4_2);
        this.shimmerSticker4_3 = (ShimmerPlaceholderSmallStickerBinding) bindings[51];
        setContainedBinding(this.shimmerSticker4_3);
        this.shimmerSticker4_4 = (ShimmerPlaceholderSmallStickerBinding) bindings[52];
        setContainedBinding(this.shimmerSticker4_4);
        this.shimmerSticker4_5 = (ShimmerPlaceholderSmallStickerBinding) bindings[53];
        setContainedBinding(this.shimmerSticker4_5);
        this.shimmerSticker4_6 = (ShimmerPlaceholderSmallStickerBinding) bindings[54];
        setContainedBinding(this.shimmerSticker4_6);
        this.shimmerSticker4_7 = (ShimmerPlaceholderSmallStickerBinding) bindings[55];
        setContainedBinding(this.shimmerSticker4_7);
        this.shimmerSticker4_8 = (ShimmerPlaceholderSmallStickerBinding) bindings[56];
        setContainedBinding(this.shimmerSticker4_8);
        this.stickerContainer9 = (LinearLayout) bindings[9];
        this.stickerContainer9.setTag(null);
        // Group 5 header from slot 57, inside container slot 9. After this line all ninety
        // placeholder fields and all twenty container fields are set.
        this.shimmerHeader5 = (ShimmerPlaceholderSmallStickerHeaderBinding) bindings[57];
        setContainedBinding(this.shimmerHeader5);
        // The other two state-layout bindings from the superclass are linked here. All three are
        // linked before the invalidateAll call below, which forwards invalidation into each of
        // them.
        setContainedBinding(this.layoutNoInternet);
        setContainedBinding(this.layoutCenterLoader);
        // Stores this binding as the tag of the root view, which is how the data binding library
        // finds an existing binding for a view. It runs once every field is assigned.
        setRootTag(root);
        // Replaces the -1 flags with 0x8, invalidates every included binding and requests a
        // rebind, so executeBindings runs once the scheduled rebind fires.
        invalidateAll();
    }

    /**
     * Marks the whole tree as needing a rebind. It sets this binding's flags to 0x8, calls
     * invalidateAll on all 93 included bindings in group order (each header, then its eight
     * stickers, groups 1 to 10, then the three state layouts), and finally requests a rebind. It
     * overwrites any earlier flag value rather than OR-ing into it.
     */
    @Override
    public void invalidateAll() {
        // Only the flag write is under the lock; the child calls below run without this binding's
        // lock held.
        synchronized(this) {
                // Any non-zero value makes the first check in hasPendingBindings return true.
                this.dirtyFlags = 0x8L;
        }
        // The children are invalidated before requestRebind at the end, so each child is already
        // dirty when the rebind runs executeBindings and forwards into them.
        this.shimmerHeader1.invalidateAll();
        this.shimmerSticker1_1.invalidateAll();
        this.shimmerSticker1_2.invalidateAll();
        this.shimmerSticker1_3.invalidateAll();
        this.shimmerSticker1_4.invalidateAll();
        this.shimmerSticker1_5.invalidateAll();
        this.shimmerSticker1_6.invalidateAll();
        this.shimmerSticker1_7.invalidateAll();
        this.shimmerSticker1_8.invalidateAll();
        // Group 2 follows group 1 with the same header-then-row pattern, repeated up to group 10.
        this.shimmerHeader2.invalidateAll();
        this.shimmerSticker2_1.invalidateAll();
        this.shimmerSticker2_2.invalidateAll();
        this.shimmerSticker2_3.invalidateAll();
        this.shimmerSticker2_4.invalidateAll();
        this.shimmerSticker2_5.invalidateAll();
        this.shimmerSticker2_6.invalidateAll();
        this.shimmerSticker2_7.invalidateAll();
        this.shimmerSticker2_8.invalidateAll();
        this.shimmerHeader3.invalidateAll();
        this.shimmerSticker3_1.invalidateAll();
        this.shimmerSticker3_2.invalidateAll();
        this.shimmerSticker3_3.invalidateAll();
        this.shimmerSticker3_4.invalidateAll();
        this.shimmerSticker3_5.invalidateAll();
        this.shimmerSticker3_6.invalidateAll();
        this.shimmerSticker3_7.invalidateAll();
        this.shimmerSticker3_8.invalidateAll();
        this.shimmerHeader4.invalidateAll();
        this.shimmerSticker4_1.invalidateAll();
        this.shimmerSticker4_2.invalidateAll();
        this.shimmerSticker4_3.invalidateAll();
        this.shimmerSticker4_4.invalidateAll();
        this.shimmerSticker4_5.invalidateAll();
        this.shimmerSticker4_6.invalidateAll();
        this.shimmerSticker4_7.invalidateAll();
        this.shimmerSticker4_8.invalidateAll();
        // Group 5 is invalidated in group order here, although its sticker fields are declared
        // first in the class.
        this.shimmerHeader5.invalidateAll();
        this.shimmerSticker5_1.invalidateAll();
        this.shimmerSticker5_2.invalidateAll();
        this.shimmerSticker5_3.invalidateAll();
        this.shimmerSticker5_4.invalidateAll();
        this.shimmerSticker5_5.invalidateAll();
        this.shimmerSticker5_6.invalidateAll();
        this.shimmerSticker5_7.invalidateAll();
        this.shimmerSticker5_8.invalidateAll();
        this.shimmerHeader6.invalidateAll();
        this.shimmerSticker6_1.invalidateAll();
        this.shimmerSticker6_2.invalidateAll();
        this.shimmerSticker6_3.invalidateAll();
        this.shimmerSticker6_4.invalidateAll();
        this.shimmerSticker6_5.invalidateAll();
        this.shimmerSticker6_6.invalidateAll();
        this.shimmerSticker6_7.invalidateAll();
        this.shimmerSticker6_8.invalidateAll();
        this.shimmerHeader7.invalidateAll();
        this.shimmerSticker7_1.invalidateAll();
        this.shimmerSticker7_2.invalidateAll();
        this.shimmerSticker7_3.invalidateAll();
        this.shimmerSticker7_4.invalidateAll();
        this.shimmerSticker7_5.invalidateAll();
        this.shimmerSticker7_6.invalidateAll();
        this.shimmerSticker7_7.invalidateAll();
        this.shimmerSticker7_8.invalidateAll();
        this.shimmerHeader8.invalidateAll();
        this.shimmerSticker8_1.invalidateAll();
        this.shimmerSticker8_2.invalidateAll();
        this.shimmerSticker8_3.invalidateAll();
        this.shimmerSticker8_4.invalidateAll();
        this.shimmerSticker8_5.invalidateAll();
        this.shimmerSticker8_6.invalidateAll();
        this.shimmerSticker8_7.invalidateAll();
        this.shimmerSticker8_8.invalidateAll();
        this.shimmerHeader9.invalidateAll();
        this.shimmerSticker9_1.invalidateAll();
        this.shimmerSticker9_2.invalidateAll();
        this.shimmerSticker9_3.invalidateAll();
        this.shimmerSticker9_4.invalidateAll();
        this.shimmerSticker9_5.invalidateAll();
        this.shimmerSticker9_6.invalidateAll();
        this.shimmerSticker9_7.invalidateAll();
        this.shimmerSticker9_8.invalidateAll();
        // Group 10, the last placeholder group, slots 102 to 110.
        this.shimmerHeader10.invalidateAll();
        this.shimmerSticker10_1.invalidateAll();
        this.shimmerSticker10_2.invalidateAll();
        this.shimmerSticker10_3.invalidateAll();
        this.shimmerSticker10_4.invalidateAll();
        this.shimmerSticker10_5.invalidateAll();
        this.shimmerSticker10_6.invalidateAll();
        this.shimmerSticker10_7.invalidateAll();
        this.shimmerSticker10_8.invalidateAll();
        // The three state layouts come last, in the order layoutCenterLoader, layoutNoInternet,
        // layoutNoRecord, the same order hasPendingBindings and executeBindings use.
        this.layoutCenterLoader.invalidateAll();
        this.layoutNoInternet.invalidateAll();
        this.layoutNoRecord.invalidateAll();
        // Asks the library to schedule a rebind; invalidateAll itself applies nothing to any view.
        requestRebind();
    }

    /**
     * Reports whether anything in the tree still needs binding. It checks this binding's flags
     * first, then the included bindings in the same order as invalidateAll, and returns true at
     * the first pending one, so no later child is asked. It returns false only when the flags are
     * 0 and all 93 children report nothing pending. Right after construction the flags are 0x8, so
     * the call returns true without touching any child; after executeBindings sets them to 0, the
     * answer depends only on the children.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flag read takes the same lock as invalidateAll and executeBindings, so it sees their
        // last write. The lock is released before any child is asked.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Group 1 header first, then its eight stickers; every group down to group 10 is checked
        // in that header-then-row order.
        if (shimmerHeader1.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker1_1.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker1_2.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker1_3.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker1_4.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker1_5.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker1_6.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker1_7.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker1_8.hasPendingBindings()) {
            return true;
        }
        if (shimmerHeader2.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker2_1.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker2_2.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker2_3.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker2_4.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker2_5.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker2_6.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker2_7.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker2_8.hasPendingBindings()) {
            return true;
        }
        if (shimmerHeader3.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker3_1.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker3_2.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker3_3.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker3_4.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker3_5.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker3_6.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker3_7.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker3_8.hasPendingBindings()) {
            return true;
        }
        if (shimmerHeader4.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker4_1.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker4_2.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker4_3.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker4_4.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker4_5.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker4_6.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker4_7.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker4_8.hasPendingBindings()) {
            return true;
        }
        // Group 5 is checked after group 4's row, following group number rather than declaration
        // order.
        if (shimmerHeader5.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker5_1.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker5_2.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker5_3.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker5_4.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker5_5.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker5_6.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker5_7.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker5_8.hasPendingBindings()) {
            return true;
        }
        if (shimmerHeader6.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker6_1.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker6_2.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker6_3.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker6_4.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker6_5.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker6_6.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker6_7.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker6_8.hasPendingBindings()) {
            return true;
        }
        if (shimmerHeader7.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker7_1.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker7_2.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker7_3.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker7_4.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker7_5.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker7_6.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker7_7.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker7_8.hasPendingBindings()) {
            return true;
        }
        if (shimmerHeader8.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker8_1.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker8_2.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker8_3.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker8_4.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker8_5.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker8_6.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker8_7.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker8_8.hasPendingBindings()) {
            return true;
        }
        if (shimmerHeader9.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker9_1.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker9_2.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker9_3.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker9_4.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker9_5.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker9_6.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker9_7.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker9_8.hasPendingBindings()) {
            return true;
        }
        // Group 10 header, the last placeholder group checked before the state layouts.
        if (shimmerHeader10.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker10_1.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker10_2.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker10_3.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker10_4.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker10_5.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker10_6.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker10_7.hasPendingBindings()) {
            return true;
        }
        if (shimmerSticker10_8.hasPendingBindings()) {
            return true;
        }
        // A pending layoutCenterLoader, layoutNoInternet or layoutNoRecord alone is enough to
        // return true, even when every placeholder is clean.
        if (layoutCenterLoader.hasPendingBindings()) {
            return true;
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        if (layoutNoRecord.hasPendingBindings()) {
            return true;
        }
        // Reached only when the flags are 0 and every one of the 93 checks above found nothing
        // pending.
        return false;
    }

    /**
     * Runs the pending work. It clears this binding's flags, then calls executeBindingsOn on each
     * of the 93 included bindings in the same group order as invalidateAll. It applies nothing to
     * its own views, so the flag value is never read here: 0x8 and -1 lead to the same work.
     */
    @Override
    public void executeBindings() {
        // The clear happens under the same lock as the write in invalidateAll.
        synchronized(this) {
            // Cleared before the children run, so an invalidateAll that sets 0x8 while the
            // children are executing stays visible to hasPendingBindings afterwards.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn is the library helper that makes an included binding run its own
        // pending bindings. Each child is reached this way, starting with the group 1 header.
        executeBindingsOn(this.shimmerHeader1);
        executeBindingsOn(this.shimmerSticker1_1);
        executeBindingsOn(this.shimmerSticker1_2);
        executeBindingsOn(this.shimmerSticker1_3);
        executeBindingsOn(this.shimmerSticker1_4);
        executeBindingsOn(this.shimmerSticker1_5);
        executeBindingsOn(this.shimmerSticker1_6);
        executeBindingsOn(this.shimmerSticker1_7);
        executeBindingsOn(this.shimmerSticker1_8);
        executeBindingsOn(this.shimmerHeader2);
        executeBindingsOn(this.shimmerSticker2_1);
        executeBindingsOn(this.shimmerSticker2_2);
        executeBindingsOn(this.shimmerSticker2_3);
        executeBindingsOn(this.shimmerSticker2_4);
        executeBindingsOn(this.shimmerSticker2_5);
        executeBindingsOn(this.shimmerSticker2_6);
        executeBindingsOn(this.shimmerSticker2_7);
        executeBindingsOn(this.shimmerSticker2_8);
        executeBindingsOn(this.shimmerHeader3);
        executeBindingsOn(this.shimmerSticker3_1);
        executeBindingsOn(this.shimmerSticker3_2);
        executeBindingsOn(this.shimmerSticker3_3);
        executeBindingsOn(this.shimmerSticker3_4);
        executeBindingsOn(this.shimmerSticker3_5);
        executeBindingsOn(this.shimmerSticker3_6);
        executeBindingsOn(this.shimmerSticker3_7);
        executeBindingsOn(this.shimmerSticker3_8);
        executeBindingsOn(this.shimmerHeader4);
        executeBindingsOn(this.shimmerSticker4_1);
        executeBindingsOn(this.shimmerSticker4_2);
        executeBindingsOn(this.shimmerSticker4_3);
        executeBindingsOn(this.shimmerSticker4_4);
        executeBindingsOn(this.shimmerSticker4_5);
        executeBindingsOn(this.shimmerSticker4_6);
        executeBindingsOn(this.shimmerSticker4_7);
        executeBindingsOn(this.shimmerSticker4_8);
        // Group 5 runs here, after group 4, in group order.
        executeBindingsOn(this.shimmerHeader5);
        executeBindingsOn(this.shimmerSticker5_1);
        executeBindingsOn(this.shimmerSticker5_2);
        executeBindingsOn(this.shimmerSticker5_3);
        executeBindingsOn(this.shimmerSticker5_4);
        executeBindingsOn(this.shimmerSticker5_5);
        executeBindingsOn(this.shimmerSticker5_6);
        executeBindingsOn(this.shimmerSticker5_7);
        executeBindingsOn(this.shimmerSticker5_8);
        executeBindingsOn(this.shimmerHeader6);
        executeBindingsOn(this.shimmerSticker6_1);
        executeBindingsOn(this.shimmerSticker6_2);
        executeBindingsOn(this.shimmerSticker6_3);
        executeBindingsOn(this.shimmerSticker6_4);
        executeBindingsOn(this.shimmerSticker6_5);
        executeBindingsOn(this.shimmerSticker6_6);
        executeBindingsOn(this.shimmerSticker6_7);
        executeBindingsOn(this.shimmerSticker6_8);
        executeBindingsOn(this.shimmerHeader7);
        executeBindingsOn(this.shimmerSticker7_1);
        executeBindingsOn(this.shimmerSticker7_2);
        executeBindingsOn(this.shimmerSticker7_3);
        executeBindingsOn(this.shimmerSticker7_4);
        executeBindingsOn(this.shimmerSticker7_5);
        executeBindingsOn(this.shimmerSticker7_6);
        executeBindingsOn(this.shimmerSticker7_7);
        executeBindingsOn(this.shimmerSticker7_8);
        executeBindingsOn(this.shimmerHeader8);
        executeBindingsOn(this.shimmerSticker8_1);
        executeBindingsOn(this.shimmerSticker8_2);
        executeBindingsOn(this.shimmerSticker8_3);
        executeBindingsOn(this.shimmerSticker8_4);
        executeBindingsOn(this.shimmerSticker8_5);
        executeBindingsOn(this.shimmerSticker8_6);
        executeBindingsOn(this.shimmerSticker8_7);
        executeBindingsOn(this.shimmerSticker8_8);
        executeBindingsOn(this.shimmerHeader9);
        executeBindingsOn(this.shimmerSticker9_1);
        executeBindingsOn(this.shimmerSticker9_2);
        executeBindingsOn(this.shimmerSticker9_3);
        executeBindingsOn(this.shimmerSticker9_4);
        executeBindingsOn(this.shimmerSticker9_5);
        executeBindingsOn(this.shimmerSticker9_6);
        executeBindingsOn(this.shimmerSticker9_7);
        executeBindingsOn(this.shimmerSticker9_8);
        // Group 10 header, then its eight stickers, the last placeholders executed.
        executeBindingsOn(this.shimmerHeader10);
        executeBindingsOn(this.shimmerSticker10_1);
        executeBindingsOn(this.shimmerSticker10_2);
        executeBindingsOn(this.shimmerSticker10_3);
        executeBindingsOn(this.shimmerSticker10_4);
        executeBindingsOn(this.shimmerSticker10_5);
        executeBindingsOn(this.shimmerSticker10_6);
        executeBindingsOn(this.shimmerSticker10_7);
        executeBindingsOn(this.shimmerSticker10_8);
        // The three state layouts run last, after all ninety placeholders.
        executeBindingsOn(this.layoutCenterLoader);
        executeBindingsOn(this.layoutNoInternet);
        // The last child call. After it returns, this binding's flags stay 0 unless invalidateAll
        // ran in the meantime.
        executeBindingsOn(this.layoutNoRecord);
    }
}
