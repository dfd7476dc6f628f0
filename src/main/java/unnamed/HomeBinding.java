/*
 * Binds the home screen layout: a NestedScrollView root containing linear layouts, included
 * layouts, RecyclerViews, ShimmerFrameLayouts, text views and a ProgressBar. Two static tables
 * tell mapBindings which of the 37 slots hold included layouts and which hold views found by id.
 * The constructor casts those slots into fields, passing some to HomeBindingBase and keeping the
 * rest here. Every included binding is registered as contained, and executeBindings,
 * hasPendingBindings and invalidateAll forward to each of them. mDirtyFlags tracks only this
 * binding's own pending state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class HomeBinding extends HomeBindingBase {
    /**
     * Sized 37 to match the slot count given to mapBindings. Each setIncludes call below names a
     * parent slot, the layouts included inside it, and the slots their bindings are stored in.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(37);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Parent slot 1 holds one included layout, whose binding goes to slot 5; parent slot 2
        // likewise fills slot 6.
        sIncludes.setIncludes(
                1, new String[] {"native_home_paceholder"},
                new int[] {5}, new int[] {com.renratec.wastickerapp.R.layout.native_home_paceholder});
        sIncludes.setIncludes(2, new String[] {"item_permission_set"}, new int[] {6}, new int[] {com.renratec.wastickerapp.R.layout.item_permission_set});
        // Parent slot 3 holds eight copies of the same placeholder layout, bound to slots 7
        // through 14; each copy gets its own binding object.
        sIncludes.setIncludes(3,
                new String[] {"shimmer_placeholder_sticker","shimmer_placeholder_sticker","shimmer_placeholder_sticker","shimmer_placeholder_sticker","shimmer_placeholder_sticker","shimmer_placeholder_sticker","shimmer_placeholder_sticker","shimmer_placeholder_sticker"},
                new int[] {7,8,9,10,11,12,13,14},
                new int[] {com.renratec.wastickerapp.R.layout.shimmer_placeholder_sticker,
                        com.renratec.wastickerapp.R.layout.shimmer_placeholder_sticker,
                        com.renratec.wastickerapp.R.layout.shimmer_placeholder_sticker,
                        com.renratec.wastickerapp.R.layout.shimmer_placeholder_sticker,
                        com.renratec.wastickerapp.R.layout.shimmer_placeholder_sticker,
                        com.renratec.wastickerapp.R.layout.shimmer_placeholder_sticker,
                        com.renratec.wastickerapp.R.layout.shimmer_placeholder_sticker,
                        com.renratec.wastickerapp.R.layout.shimmer_placeholder_sticker});
        // Parent slot 4 repeats the pattern with eight copies of the status placeholder, in slots
        // 15 through 22.
        sIncludes.setIncludes(4,
                new String[] {"shimmer_placeholder_status","shimmer_placeholder_status","shimmer_placeholder_status","shimmer_placeholder_status","shimmer_placeholder_status","shimmer_placeholder_status","shimmer_placeholder_status","shimmer_placeholder_status"},
                new int[] {15,16,17,18,19,20,21,22},
                new int[] {com.renratec.wastickerapp.R.layout.shimmer_placeholder_status,
                        com.renratec.wastickerapp.R.layout.shimmer_placeholder_status,
                        com.renratec.wastickerapp.R.layout.shimmer_placeholder_status,
                        com.renratec.wastickerapp.R.layout.shimmer_placeholder_status,
                        com.renratec.wastickerapp.R.layout.shimmer_placeholder_status,
                        com.renratec.wastickerapp.R.layout.shimmer_placeholder_status,
                        com.renratec.wastickerapp.R.layout.shimmer_placeholder_status,
                        com.renratec.wastickerapp.R.layout.shimmer_placeholder_status});
        // Views with these ids are found anywhere under the root and stored in slots 23 to 36;
        // together with slots 0 to 22, this fills all 37.
        sViewsWithIds.put(com.renratec.wastickerapp.R.id.recycler_view, 23);
        sViewsWithIds.put(com.renratec.wastickerapp.R.id.framAdsContainerhometop, 24);
        sViewsWithIds.put(com.renratec.wastickerapp.R.id.RRopenwhats, 25);
        sViewsWithIds.put(com.renratec.wastickerapp.R.id.RRmain, 26);
        sViewsWithIds.put(com.renratec.wastickerapp.R.id.CardPhoneSticker, 27);
        sViewsWithIds.put(com.renratec.wastickerapp.R.id.txtallphonesticker, 28);
        sViewsWithIds.put(com.renratec.wastickerapp.R.id.txtcat, 29);
        sViewsWithIds.put(com.renratec.wastickerapp.R.id.recycleView_phone_sticker, 30);
        sViewsWithIds.put(com.renratec.wastickerapp.R.id.shimmerSticker, 31);
        sViewsWithIds.put(com.renratec.wastickerapp.R.id.CardPhoneStatus, 32);
        sViewsWithIds.put(com.renratec.wastickerapp.R.id.txtViewAllSticker, 33);
        sViewsWithIds.put(com.renratec.wastickerapp.R.id.recycleView_phone_status, 34);
        sViewsWithIds.put(com.renratec.wastickerapp.R.id.shimmerStatus, 35);
        sViewsWithIds.put(com.renratec.wastickerapp.R.id.progress, 36);
    }
    // views
    public final LinearLayout mboundView3;
    /**
     * The eight sticker placeholder bindings from slots 7 to 14; each is a separate child that
     * must be executed and invalidated along with this binding.
     */
    public final ShimmerPlaceholderStickerBinding mboundView7;
    public final ShimmerPlaceholderStickerBinding mboundView8;
    public final ShimmerPlaceholderStickerBinding mboundView9;
    public final ShimmerPlaceholderStickerBinding mboundView10;
    public final ShimmerPlaceholderStickerBinding mboundView11;
    public final ShimmerPlaceholderStickerBinding mboundView12;
    public final ShimmerPlaceholderStickerBinding mboundView13;
    public final ShimmerPlaceholderStickerBinding mboundView14;
    public final LinearLayout mboundView4;
    public final ShimmerPlaceholderStatusBinding mboundView15;
    public final ShimmerPlaceholderStatusBinding mboundView16;
    public final ShimmerPlaceholderStatusBinding mboundView17;
    public final ShimmerPlaceholderStatusBinding mboundView18;
    /**
     * Slot 20 is declared before slot 19, but the forwarding methods below visit 19 first; the
     * order of assignment in the constructor has no effect.
     */
    public final ShimmerPlaceholderStatusBinding mboundView20;
    public final ShimmerPlaceholderStatusBinding mboundView19;
    public final ShimmerPlaceholderStatusBinding mboundView21;
    public final ShimmerPlaceholderStatusBinding mboundView22;

    /**
     * Starts with every bit set, so a new binding reports pending work; the constructor then
     * replaces the value with 0x4 through invalidateAll.
     */
    public long mDirtyFlags = -1;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root once and returns a 37-slot array filled
        // according to sIncludes and sViewsWithIds; the second constructor then reads that array
        // by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count handed to ViewDataBinding. Each cast must match the view
        // type in its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[25]
                , (FrameLayout) bindings[24]
                , (NativeHomePaceholderBinding) bindings[5]
                , (ItemPermissionSetBinding) bindings[6]
                , (LinearLayout) bindings[1]
                , (NestedScrollView) bindings[0]
                , (ProgressBar) bindings[36]
                , (RecyclerView) bindings[34]
                , (RecyclerView) bindings[30]
                , (RecyclerView) bindings[23]
                , (ShimmerFrameLayout) bindings[35]
                , (ShimmerFrameLayout) bindings[31]
                , (TextView) bindings[33]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                );
        // The tag on this view is cleared once mapping is done, so it stays null for any later
        // use.
        this.layoutPermissionContainer.setTag(null);
        // Registering an included binding as contained links it to this binding, so a rebind the
        // child requests is routed through here; every include slot from 5 to 22 is registered
        // this way.
        setContainedBinding(this.nativePlaceholder);
        setContainedBinding(this.layoutPermission);
        this.layoutHomeAd.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (ShimmerPlaceholderStickerBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (ShimmerPlaceholderStickerBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (ShimmerPlaceholderStickerBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (ShimmerPlaceholderStickerBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (ShimmerPlaceholderStickerBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ShimmerPlaceholderStickerBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ShimmerPlaceholderStickerBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (ShimmerPlaceholderStickerBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView15 = (ShimmerPlaceholderStatusBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (ShimmerPlaceholderStatusBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (ShimmerPlaceholderStatusBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (ShimmerPlaceholderStatusBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView20 = (ShimmerPlaceholderStatusBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.mboundView19 = (ShimmerPlaceholderStatusBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView21 = (ShimmerPlaceholderStatusBinding) bindings[21];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ShimmerPlaceholderStatusBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.scrollView.setTag(null);
        // Tags the root view so this binding can later be retrieved from it.
        setRootTag(root);
        // Runs last so that every field above is assigned before invalidateAll touches the child
        // bindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Flags are cleared under the lock before the children run, so an invalidation
                // that arrives during execution sets new bits and is not lost.
                mDirtyFlags = 0x0L;
        }
        // This binding has no expressions of its own, so executing it means running each child
        // binding in turn.
        executeBindingsOn(nativePlaceholder);
        executeBindingsOn(layoutPermission);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView20);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock. Children are asked only
            // when this binding is clean, and the first child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nativePlaceholder.hasPendingBindings()) {
            return true;
        }
        if (layoutPermission.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks the whole layout dirty; any nonzero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 0x4L;
        }
        // Every child is invalidated too, because a full refresh here must also refresh each
        // included layout.
        nativePlaceholder.invalidateAll();
        layoutPermission.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView20.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        // requestRebind schedules executeBindings instead of running it right away.
        requestRebind();
    }

}
