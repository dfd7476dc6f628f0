/*
 * Holds the typed views of the home screen's content layout for a subclass that finds them in the
 * view tree and passes them to the constructor. Every field is final and set once in the
 * constructor, so each one refers to the same view for the life of the binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base of HomeBinding (layout/content_start): the views of the home screen's content. The main
 * container, the progress bar, the two preview lists (the screen finds those by id) and the
 * category label are passed in but read by no code, so no field keeps them.
 */
public abstract class HomeBindingBase extends ViewDataBinding {
    public final LinearLayout layoutPermissionContainer;
    public final LinearLayout layoutStatus;
    public final LinearLayout layoutStickers;
    public final LinearLayout layoutDirectChat;
    public final FrameLayout frameHomeAd;
    /**
     * These two are bindings of included layouts rather than views; the views inside are reached
     * through their own fields.
     */
    public final NativeHomePaceholderBinding nativePlaceholder;
    public final ItemPermissionSetBinding layoutPermission;
    public final LinearLayout layoutHomeAd;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerMain;
    public final ShimmerFrameLayout shimmerPhoneStatus;
    public final ShimmerFrameLayout shimmerPhoneSticker;
    public final TextView txtPhoneStatus;
    public final TextView txtPhoneSticker;

    /**
     * Arguments are matched by position, and many of them share a type (LinearLayout,
     * RecyclerView, ShimmerFrameLayout or TextView). Swapping two arguments of the same type still
     * compiles but wires the wrong view to a field.
     */
    protected HomeBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout layoutPermissionContainer, LinearLayout layoutStatus, LinearLayout layoutStickers,
            LinearLayout mainLayout, LinearLayout layoutDirectChat, FrameLayout frameHomeAd,
            NativeHomePaceholderBinding nativePlaceholder, ItemPermissionSetBinding layoutPermission,
            LinearLayout layoutHomeAd, NestedScrollView scrollView, ProgressBar progress,
            RecyclerView recyclePhoneStatus, RecyclerView recyclePhoneSticker, RecyclerView recyclerMain,
            ShimmerFrameLayout shimmerPhoneStatus, ShimmerFrameLayout shimmerPhoneSticker,
            TextView txtPhoneStatus, TextView txtPhoneSticker, TextView categoryText) {
        // localFieldCount is passed unchanged to ViewDataBinding, which sizes its tracking of
        // observed fields from it.
        super(bindingComponent, root, localFieldCount);
        this.layoutPermissionContainer = layoutPermissionContainer;
        this.layoutStatus = layoutStatus;
        this.layoutStickers = layoutStickers;
        this.layoutDirectChat = layoutDirectChat;
        this.frameHomeAd = frameHomeAd;
        this.nativePlaceholder = nativePlaceholder;
        this.layoutPermission = layoutPermission;
        this.layoutHomeAd = layoutHomeAd;
        this.scrollView = scrollView;
        this.recyclerMain = recyclerMain;
        this.shimmerPhoneStatus = shimmerPhoneStatus;
        this.shimmerPhoneSticker = shimmerPhoneSticker;
        this.txtPhoneStatus = txtPhoneStatus;
        this.txtPhoneSticker = txtPhoneSticker;
    }
}
