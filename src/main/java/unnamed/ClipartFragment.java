/*
 * Shows a five-column grid of sticker drawables for one of nine categories and reports the
 * drawable resource the user picks. onCreateView inflates the layout, reads the "tab" argument and
 * calls at most one show method. Each show method builds a list of ClipartItem values through
 * createItem and installs a fresh ClipartAdapter on the shared recyclerView. On each click the
 * adapter either passes the resource id to the listener set through setListener, opens
 * GetPremiumActivity, or shows a no-connection toast. Both the premium badge and that choice
 * depend on the global AppConstants.isPremium flag and each item's premium marker.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renratec.wastickerapp.GetPremiumActivity;
import com.renratec.wastickerapp.R;

import java.util.ArrayList;

/**
 * Configuration must arrive in the arguments Bundle before the view is created. The "tab" key is
 * read only in onCreateView, so which grid an instance shows is settled at that point.
 */
public class ClipartFragment extends Fragment {

    /**
     * Data-binding object for the fragment layout. It is set in onCreateView, and recyclerView is
     * taken from it.
     */
    public FragmentClipartBinding binding;
    /**
     * Category key from the arguments, compared against "tab1" to "tab9". Any other string selects
     * no list and leaves the grid without an adapter, including the "0" fallback used when the key
     * is absent.
     */
    public String tab;

    /**
     * Receiver of picked drawable ids. It is read at click time rather than bind time, so it can
     * be set before or after the grid is shown and still take effect. While it is null, taps on
     * allowed items do nothing.
     */
    public ClipartSelectionListener listener;

    /**
     * Grid shared by every show method. Each call replaces both its layout manager and its
     * adapter, so only the most recently installed list is visible.
     */
    public RecyclerView recyclerView;


    /**
     * The framework recreates fragments through a no-argument constructor, so the category travels
     * in the arguments Bundle rather than as a constructor parameter.
     */
    public ClipartFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root to
        // container; attaching it here as well would add the view twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clipart, container, false);
        View view = binding.getRoot();

        // getString with a default returns "0" when the bundle exists but lacks the "tab" key.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tab = bundle.getString("tab", "0");
        }

        // Must be assigned before the dispatch below, because every show method writes its layout
        // manager and adapter to recyclerView.
        recyclerView = binding.recycler;

        // Matching is exact and case-sensitive. For example, "tab3" builds the 59-item love list,
        // while "Tab3" or "3" matches no branch.
        if (tab.equals("tab1")) {
            showEmojiTab(); // Emoji tab
        } else if (tab.equals("tab2")) {
            showTextArtTab(); // Text Art tab
        } else if (tab.equals("tab3")) {
            showLoveTab(); // Love tab
        } else if (tab.equals("tab4")) {
            showBirthdayTab(); // Birthday tab
        } else if (tab.equals("tab5")) {
            showSnappyTab(); // Snappy tab
        } else if (tab.equals("tab6")) {
            showFunnyTab(); // Funny tab
        } else if (tab.equals("tab7")) {
            showHairTab(); // Hair tab
        } else if (tab.equals("tab8")) {
            showCapTab(); // Cap tab
        } else if (tab.equals("tab9")) {
            showChainTab(); // Chain tab
        }

        return view;
    }


    /**
     * Adds nothing beyond the base lifecycle step; the arguments are read later, in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Wraps one drawable id with its premium marker. The adapter treats only the value 1 as
     * premium and any other number as free; every list here passes either 0 or 1.
     */
    public final ClipartItem createItem(int resId, int isPremium) {
        ClipartItem item = new ClipartItem();
        item.setResId(resId);
        item.setPremium(isPremium);
        return item;
    }



    /**
     * Replaces any earlier listener. Because the adapter reads the field on each click, the new
     * listener receives the very next pick.
     */
    public void setListener(ClipartSelectionListener listener) {
        this.listener = listener;
    }


    /**
     * Birthday set of 39 items: em_5, em_6 and em_3, then birthday_1 to birthday_35, then clip_32.
     * Twelve are premium: em_5, em_6 and birthday_4 to birthday_13. A new list is built on every
     * call.
     */
    public final void showBirthdayTab() {
        ArrayList<ClipartItem> birthdayList = new ArrayList<>();
        birthdayList.add(createItem(R.drawable.em_5, 1));
        birthdayList.add(createItem(R.drawable.em_6, 1));
        birthdayList.add(createItem(R.drawable.em_3, 0));

        birthdayList.add(createItem(R.drawable.birthday_1, 0));
        birthdayList.add(createItem(R.drawable.birthday_2, 0));
        birthdayList.add(createItem(R.drawable.birthday_3, 0));
        birthdayList.add(createItem(R.drawable.birthday_4, 1));
        birthdayList.add(createItem(R.drawable.birthday_5, 1));
        birthdayList.add(createItem(R.drawable.birthday_6, 1));
        birthdayList.add(createItem(R.drawable.birthday_7, 1));
        birthdayList.add(createItem(R.drawable.birthday_8, 1));
        birthdayList.add(createItem(R.drawable.birthday_9, 1));
        birthdayList.add(createItem(R.drawable.birthday_10, 1));
        birthdayList.add(createItem(R.drawable.birthday_11, 1));
        birthdayList.add(createItem(R.drawable.birthday_12, 1));
        birthdayList.add(createItem(R.drawable.birthday_13, 1));
        birthdayList.add(createItem(R.drawable.birthday_14, 0));
        birthdayList.add(createItem(R.drawable.birthday_15, 0));
        birthdayList.add(createItem(R.drawable.birthday_16, 0));
        birthdayList.add(createItem(R.drawable.birthday_17, 0));
        birthdayList.add(createItem(R.drawable.birthday_18, 0));
        birthdayList.add(createItem(R.drawable.birthday_19, 0));
        birthdayList.add(createItem(R.drawable.birthday_20, 0));
        birthdayList.add(createItem(R.drawable.birthday_21, 0));
        birthdayList.add(createItem(R.drawable.birthday_22, 0));
        birthdayList.add(createItem(R.drawable.birthday_23, 0));
        birthdayList.add(createItem(R.drawable.birthday_24, 0));
        birthdayList.add(createItem(R.drawable.birthday_25, 0));
        birthdayList.add(createItem(R.drawable.birthday_26, 0));
        birthdayList.add(createItem(R.drawable.birthday_27, 0));
        birthdayList.add(createItem(R.drawable.birthday_28, 0));
        birthdayList.add(createItem(R.drawable.birthday_29, 0));
        birthdayList.add(createItem(R.drawable.birthday_30, 0));
        birthdayList.add(createItem(R.drawable.birthday_31, 0));
        birthdayList.add(createItem(R.drawable.birthday_32, 0));
        birthdayList.add(createItem(R.drawable.birthday_33, 0));
        birthdayList.add(createItem(R.drawable.birthday_34, 0));
        birthdayList.add(createItem(R.drawable.birthday_35, 0));
        birthdayList.add(createItem(R.drawable.clip_32, 0));
        ClipartAdapter adapter = new ClipartAdapter(getContext(), birthdayList);
        // Span count 5 fixes the column count; the row count follows from the list size. Here 39
        // items give seven full rows of 5 plus a last row of 4, eight rows in all.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Cap set of 32 items: cap_1 to cap_25 followed by seven clip_ drawables. Seven are premium:
     * cap_1, cap_9, cap_10, cap_14, cap_20, cap_24 and clip_11. With five columns this lays out as
     * six full rows plus two cells.
     */
    public final void showCapTab() {
        ArrayList<ClipartItem> capList = new ArrayList<>();
        capList.add(createItem(R.drawable.cap_1, 1));
        capList.add(createItem(R.drawable.cap_2, 0));
        capList.add(createItem(R.drawable.cap_3, 0));
        capList.add(createItem(R.drawable.cap_4, 0));
        capList.add(createItem(R.drawable.cap_5, 0));
        capList.add(createItem(R.drawable.cap_6, 0));
        capList.add(createItem(R.drawable.cap_7, 0));
        capList.add(createItem(R.drawable.cap_8, 0));
        capList.add(createItem(R.drawable.cap_9, 1));
        capList.add(createItem(R.drawable.cap_10, 1));
        capList.add(createItem(R.drawable.cap_11, 0));
        capList.add(createItem(R.drawable.cap_12, 0));
        capList.add(createItem(R.drawable.cap_13, 0));
        capList.add(createItem(R.drawable.cap_14, 1));
        capList.add(createItem(R.drawable.cap_15, 0));
        capList.add(createItem(R.drawable.cap_16, 0));
        capList.add(createItem(R.drawable.cap_17, 0));
        capList.add(createItem(R.drawable.cap_18, 0));
        capList.add(createItem(R.drawable.cap_19, 0));
        capList.add(createItem(R.drawable.cap_20, 1));
        capList.add(createItem(R.drawable.cap_21, 0));
        capList.add(createItem(R.drawable.cap_22, 0));
        capList.add(createItem(R.drawable.cap_23, 0));
        capList.add(createItem(R.drawable.cap_24, 1));
        capList.add(createItem(R.drawable.cap_25, 0));
        capList.add(createItem(R.drawable.clip_11, 1));
        capList.add(createItem(R.drawable.clip_15, 0));
        capList.add(createItem(R.drawable.clip_38, 0));
        capList.add(createItem(R.drawable.clip_52, 0));
        capList.add(createItem(R.drawable.clip_53, 0));
        capList.add(createItem(R.drawable.clip_48, 0));
        capList.add(createItem(R.drawable.clip_35, 0));
        ClipartAdapter adapter = new ClipartAdapter(getContext(), capList);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Chain set of 18 items, chain_1 to chain_17 plus clip_25. Only chain_1, chain_16 and clip_25
     * are premium. It lays out as three full rows and a last row of three.
     */
    public final void showChainTab() {
        ArrayList<ClipartItem> chainList = new ArrayList<>();
        chainList.add(createItem(R.drawable.chain_1, 1));
        chainList.add(createItem(R.drawable.chain_2, 0));
        chainList.add(createItem(R.drawable.chain_3, 0));
        chainList.add(createItem(R.drawable.chain_4, 0));
        chainList.add(createItem(R.drawable.chain_5, 0));
        chainList.add(createItem(R.drawable.chain_6, 0));
        chainList.add(createItem(R.drawable.chain_7, 0));
        chainList.add(createItem(R.drawable.chain_8, 0));
        chainList.add(createItem(R.drawable.chain_9, 0));
        chainList.add(createItem(R.drawable.chain_10, 0));
        chainList.add(createItem(R.drawable.chain_11, 0));
        chainList.add(createItem(R.drawable.chain_12, 0));
        chainList.add(createItem(R.drawable.chain_13, 0));
        chainList.add(createItem(R.drawable.chain_14, 0));
        chainList.add(createItem(R.drawable.chain_15, 0));
        chainList.add(createItem(R.drawable.chain_16, 1));
        chainList.add(createItem(R.drawable.chain_17, 0));
        chainList.add(createItem(R.drawable.clip_25, 1));
        ClipartAdapter adapter = new ClipartAdapter(getContext(), chainList);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Emoji set of 20 items, four of them premium, giving exactly four full rows. Cells appear in
     * insertion order, so emoji_10, added right after emoji_6, is the seventh cell: the second one
     * in the second row.
     */
    public final void showEmojiTab() {
        ArrayList<ClipartItem> emojiList = new ArrayList<>();
        emojiList.add(createItem(R.drawable.emoji_1, 0));
        emojiList.add(createItem(R.drawable.emoji_2, 0));
        emojiList.add(createItem(R.drawable.emoji_3, 0));
        emojiList.add(createItem(R.drawable.emoji_4, 0));
        emojiList.add(createItem(R.drawable.emoji_5, 0));
        emojiList.add(createItem(R.drawable.emoji_6, 0));
        emojiList.add(createItem(R.drawable.emoji_10, 0));
        emojiList.add(createItem(R.drawable.emoji_7, 0));
        emojiList.add(createItem(R.drawable.emoji_8, 0));
        emojiList.add(createItem(R.drawable.emoji_9, 0));
        emojiList.add(createItem(R.drawable.em_30, 1));
        emojiList.add(createItem(R.drawable.em_31, 1));
        emojiList.add(createItem(R.drawable.em_32, 0));
        emojiList.add(createItem(R.drawable.emoji_11, 0));
        emojiList.add(createItem(R.drawable.emoji_12, 1));
        emojiList.add(createItem(R.drawable.emoji_13, 0));
        emojiList.add(createItem(R.drawable.emoji_14, 0));
        emojiList.add(createItem(R.drawable.emoji_15, 1));
        emojiList.add(createItem(R.drawable.emoji_16, 0));
        emojiList.add(createItem(R.drawable.emoji_17, 0));
        ClipartAdapter adapter = new ClipartAdapter(getContext(), emojiList);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Snappy set of 28 items: snappy_1 to snappy_15, then mask_1 to mask_13. For non-premium users
     * the badge appears on six cells: snappy_11 to snappy_15 and mask_1.
     */
    public final void showSnappyTab() {
        ArrayList<ClipartItem> snappyList = new ArrayList<>();
        snappyList.add(createItem(R.drawable.snappy_1, 0));
        snappyList.add(createItem(R.drawable.snappy_2, 0));
        snappyList.add(createItem(R.drawable.snappy_3, 0));
        snappyList.add(createItem(R.drawable.snappy_4, 0));
        snappyList.add(createItem(R.drawable.snappy_5, 0));
        snappyList.add(createItem(R.drawable.snappy_6, 0));
        snappyList.add(createItem(R.drawable.snappy_7, 0));
        snappyList.add(createItem(R.drawable.snappy_8, 0));
        snappyList.add(createItem(R.drawable.snappy_9, 0));
        snappyList.add(createItem(R.drawable.snappy_10, 0));
        snappyList.add(createItem(R.drawable.snappy_11, 1));
        snappyList.add(createItem(R.drawable.snappy_12, 1));
        snappyList.add(createItem(R.drawable.snappy_13, 1));
        snappyList.add(createItem(R.drawable.snappy_14, 1));
        snappyList.add(createItem(R.drawable.snappy_15, 1));
        snappyList.add(createItem(R.drawable.mask_1, 1));
        snappyList.add(createItem(R.drawable.mask_2, 0));
        snappyList.add(createItem(R.drawable.mask_3, 0));
        snappyList.add(createItem(R.drawable.mask_4, 0));
        snappyList.add(createItem(R.drawable.mask_5, 0));
        snappyList.add(createItem(R.drawable.mask_6, 0));
        snappyList.add(createItem(R.drawable.mask_7, 0));
        snappyList.add(createItem(R.drawable.mask_8, 0));
        snappyList.add(createItem(R.drawable.mask_9, 0));
        snappyList.add(createItem(R.drawable.mask_10, 0));
        snappyList.add(createItem(R.drawable.mask_11, 0));
        snappyList.add(createItem(R.drawable.mask_12, 0));
        snappyList.add(createItem(R.drawable.mask_13, 0));
        ClipartAdapter adapter = new ClipartAdapter(getContext(), snappyList);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Funny set of 46 items mixing funny_, clip_, glass_ and glasses_ drawables, nine of them
     * premium. Five columns give nine full rows, with glasses_35 alone on the tenth.
     */
    public final void showFunnyTab() {
        ArrayList<ClipartItem> funnyList = new ArrayList<>();
        funnyList.add(createItem(R.drawable.funny_7, 1));
        funnyList.add(createItem(R.drawable.funny_8, 1));
        funnyList.add(createItem(R.drawable.funny_9, 0));
        funnyList.add(createItem(R.drawable.funny_10, 0));
        funnyList.add(createItem(R.drawable.clip_44, 0));
        funnyList.add(createItem(R.drawable.clip_46, 1));
        funnyList.add(createItem(R.drawable.glass_1, 0));
        funnyList.add(createItem(R.drawable.glass_2, 0));
        funnyList.add(createItem(R.drawable.glass_3, 1));
        funnyList.add(createItem(R.drawable.glass_4, 1));
        funnyList.add(createItem(R.drawable.glass_5, 0));
        funnyList.add(createItem(R.drawable.glasses_1, 0));
        funnyList.add(createItem(R.drawable.glasses_2, 0));
        funnyList.add(createItem(R.drawable.glasses_3, 0));
        funnyList.add(createItem(R.drawable.glasses_4, 0));
        funnyList.add(createItem(R.drawable.glasses_5, 0));
        funnyList.add(createItem(R.drawable.glasses_6, 0));
        funnyList.add(createItem(R.drawable.glasses_7, 0));
        funnyList.add(createItem(R.drawable.glasses_8, 0));
        funnyList.add(createItem(R.drawable.glasses_9, 0));
        funnyList.add(createItem(R.drawable.glasses_10, 0));
        funnyList.add(createItem(R.drawable.glasses_11, 0));
        funnyList.add(createItem(R.drawable.glasses_12, 0));
        funnyList.add(createItem(R.drawable.glasses_13, 0));
        funnyList.add(createItem(R.drawable.glasses_14, 0));
        funnyList.add(createItem(R.drawable.glasses_15, 0));
        funnyList.add(createItem(R.drawable.glasses_16, 0));
        funnyList.add(createItem(R.drawable.glasses_17, 0));
        funnyList.add(createItem(R.drawable.glasses_18, 1));
        funnyList.add(createItem(R.drawable.glasses_19, 0));
        funnyList.add(createItem(R.drawable.glasses_20, 0));
        funnyList.add(createItem(R.drawable.glasses_21, 0));
        funnyList.add(createItem(R.drawable.glasses_22, 0));
        funnyList.add(createItem(R.drawable.glasses_23, 0));
        funnyList.add(createItem(R.drawable.glasses_24, 0));
        funnyList.add(createItem(R.drawable.glasses_25, 0));
        funnyList.add(createItem(R.drawable.glasses_26, 1));
        funnyList.add(createItem(R.drawable.glasses_27, 1));
        funnyList.add(createItem(R.drawable.glasses_28, 0));
        funnyList.add(createItem(R.drawable.glasses_29, 0));
        funnyList.add(createItem(R.drawable.glasses_30, 0));
        funnyList.add(createItem(R.drawable.glasses_31, 0));
        funnyList.add(createItem(R.drawable.glasses_32, 0));
        funnyList.add(createItem(R.drawable.glasses_33, 0));
        funnyList.add(createItem(R.drawable.glasses_34, 1));
        funnyList.add(createItem(R.drawable.glasses_35, 0));
        ClipartAdapter adapter = new ClipartAdapter(getContext(), funnyList);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Hair set of 34 items: hair_1 to hair_28, then funny_1 and five clip_ drawables. Six are
     * premium: hair_5, hair_10, hair_12, hair_15, clip_34 and clip_50. It lays out as six full
     * rows plus four.
     */
    public final void showHairTab() {
        ArrayList<ClipartItem> hairList = new ArrayList<>();
        hairList.add(createItem(R.drawable.hair_1, 0));
        hairList.add(createItem(R.drawable.hair_2, 0));
        hairList.add(createItem(R.drawable.hair_3, 0));
        hairList.add(createItem(R.drawable.hair_4, 0));
        hairList.add(createItem(R.drawable.hair_5, 1));
        hairList.add(createItem(R.drawable.hair_6, 0));
        hairList.add(createItem(R.drawable.hair_7, 0));
        hairList.add(createItem(R.drawable.hair_8, 0));
        hairList.add(createItem(R.drawable.hair_9, 0));
        hairList.add(createItem(R.drawable.hair_10, 1));
        hairList.add(createItem(R.drawable.hair_11, 0));
        hairList.add(createItem(R.drawable.hair_12, 1));
        hairList.add(createItem(R.drawable.hair_13, 0));
        hairList.add(createItem(R.drawable.hair_14, 0));
        hairList.add(createItem(R.drawable.hair_15, 1));
        hairList.add(createItem(R.drawable.hair_16, 0));
        hairList.add(createItem(R.drawable.hair_17, 0));
        hairList.add(createItem(R.drawable.hair_18, 0));
        hairList.add(createItem(R.drawable.hair_19, 0));
        hairList.add(createItem(R.drawable.hair_20, 0));
        hairList.add(createItem(R.drawable.hair_21, 0));
        hairList.add(createItem(R.drawable.hair_22, 0));
        hairList.add(createItem(R.drawable.hair_23, 0));
        hairList.add(createItem(R.drawable.hair_24, 0));
        hairList.add(createItem(R.drawable.hair_25, 0));
        hairList.add(createItem(R.drawable.hair_26, 0));
        hairList.add(createItem(R.drawable.hair_27, 0));
        hairList.add(createItem(R.drawable.hair_28, 0));
        hairList.add(createItem(R.drawable.funny_1, 0));
        hairList.add(createItem(R.drawable.clip_31, 0));
        hairList.add(createItem(R.drawable.clip_34, 1));
        hairList.add(createItem(R.drawable.clip_49, 0));
        hairList.add(createItem(R.drawable.clip_50, 1));
        hairList.add(createItem(R.drawable.clip_51, 0));
        ClipartAdapter adapter = new ClipartAdapter(getContext(), hairList);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Love set of 59 items: em_0, then love_1 to love_43, then fifteen more em_ drawables, fifteen
     * items premium in all. Its last row holds four cells after eleven full ones.
     */
    public final void showLoveTab() {
        ArrayList<ClipartItem> loveList = new ArrayList<>();
        loveList.add(createItem(R.drawable.em_0, 0));
        loveList.add(createItem(R.drawable.love_1, 0));
        loveList.add(createItem(R.drawable.love_2, 0));
        loveList.add(createItem(R.drawable.love_3, 0));
        loveList.add(createItem(R.drawable.love_4, 1));
        loveList.add(createItem(R.drawable.love_5, 0));
        loveList.add(createItem(R.drawable.love_6, 0));
        loveList.add(createItem(R.drawable.love_7, 0));
        loveList.add(createItem(R.drawable.love_8, 0));
        loveList.add(createItem(R.drawable.love_9, 0));
        loveList.add(createItem(R.drawable.love_10, 0));
        loveList.add(createItem(R.drawable.love_11, 0));
        loveList.add(createItem(R.drawable.love_12, 0));
        loveList.add(createItem(R.drawable.love_13, 1));
        loveList.add(createItem(R.drawable.love_14, 1));
        loveList.add(createItem(R.drawable.love_15, 0));
        loveList.add(createItem(R.drawable.love_16, 0));
        loveList.add(createItem(R.drawable.love_17, 0));
        loveList.add(createItem(R.drawable.love_18, 1));
        loveList.add(createItem(R.drawable.love_19, 1));
        loveList.add(createItem(R.drawable.love_20, 0));
        loveList.add(createItem(R.drawable.love_21, 0));
        loveList.add(createItem(R.drawable.love_22, 0));
        loveList.add(createItem(R.drawable.love_23, 1));
        loveList.add(createItem(R.drawable.love_24, 1));
        loveList.add(createItem(R.drawable.love_25, 0));
        loveList.add(createItem(R.drawable.love_26, 0));
        loveList.add(createItem(R.drawable.love_27, 0));
        loveList.add(createItem(R.drawable.love_28, 0));
        loveList.add(createItem(R.drawable.love_29, 0));
        loveList.add(createItem(R.drawable.love_30, 0));
        loveList.add(createItem(R.drawable.love_31, 0));
        loveList.add(createItem(R.drawable.love_32, 0));
        loveList.add(createItem(R.drawable.love_33, 0));
        loveList.add(createItem(R.drawable.love_34, 1));
        loveList.add(createItem(R.drawable.love_35, 0));
        loveList.add(createItem(R.drawable.love_36, 0));
        loveList.add(createItem(R.drawable.love_37, 0));
        loveList.add(createItem(R.drawable.love_38, 0));
        loveList.add(createItem(R.drawable.love_39, 0));
        loveList.add(createItem(R.drawable.love_40, 0));
        loveList.add(createItem(R.drawable.love_41, 0));
        loveList.add(createItem(R.drawable.love_42, 0));
        loveList.add(createItem(R.drawable.love_43, 1));
        loveList.add(createItem(R.drawable.em_10, 1));
        loveList.add(createItem(R.drawable.em_11, 1));
        loveList.add(createItem(R.drawable.em_12, 0));
        loveList.add(createItem(R.drawable.em_8, 1));
        loveList.add(createItem(R.drawable.em_9, 0));
        loveList.add(createItem(R.drawable.em_15, 0));
        loveList.add(createItem(R.drawable.em_16, 0));
        loveList.add(createItem(R.drawable.em_17, 0));
        loveList.add(createItem(R.drawable.em_20, 1));
        loveList.add(createItem(R.drawable.em_21, 1));
        loveList.add(createItem(R.drawable.em_22, 0));
        loveList.add(createItem(R.drawable.em_23, 0));
        loveList.add(createItem(R.drawable.em_24, 0));
        loveList.add(createItem(R.drawable.em_25, 1));
        loveList.add(createItem(R.drawable.em_26, 0));
        ClipartAdapter adapter = new ClipartAdapter(getContext(), loveList);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Text art set of 67 items: text_art_1 to text_art_46, text_1 to text_13 and eight clip_
     * drawables. None is marked premium, so every tap goes straight to the listener whatever the
     * user's status. The grid spans 14 rows, the last holding two.
     */
    public final void showTextArtTab() {
        ArrayList<ClipartItem> textArtList = new ArrayList<>();
        textArtList.add(createItem(R.drawable.text_art_1, 0));
        textArtList.add(createItem(R.drawable.text_art_2, 0));
        textArtList.add(createItem(R.drawable.text_art_3, 0));
        textArtList.add(createItem(R.drawable.text_art_4, 0));
        textArtList.add(createItem(R.drawable.text_art_5, 0));
        textArtList.add(createItem(R.drawable.text_art_6, 0));
        textArtList.add(createItem(R.drawable.text_art_7, 0));
        textArtList.add(createItem(R.drawable.text_art_8, 0));
        textArtList.add(createItem(R.drawable.text_art_9, 0));
        textArtList.add(createItem(R.drawable.text_art_10, 0));
        textArtList.add(createItem(R.drawable.text_art_11, 0));
        textArtList.add(createItem(R.drawable.text_art_12, 0));
        textArtList.add(createItem(R.drawable.text_art_13, 0));
        textArtList.add(createItem(R.drawable.text_art_14, 0));
        textArtList.add(createItem(R.drawable.text_art_15, 0));
        textArtList.add(createItem(R.drawable.text_art_16, 0));
        textArtList.add(createItem(R.drawable.text_art_17, 0));
        textArtList.add(createItem(R.drawable.text_art_18, 0));
        textArtList.add(createItem(R.drawable.text_art_19, 0));
        textArtList.add(createItem(R.drawable.text_art_20, 0));
        textArtList.add(createItem(R.drawable.text_art_21, 0));
        textArtList.add(createItem(R.drawable.text_art_22, 0));
        textArtList.add(createItem(R.drawable.text_art_23, 0));
        textArtList.add(createItem(R.drawable.text_art_24, 0));
        textArtList.add(createItem(R.drawable.text_art_25, 0));
        textArtList.add(createItem(R.drawable.text_art_26, 0));
        textArtList.add(createItem(R.drawable.text_art_27, 0));
        textArtList.add(createItem(R.drawable.text_art_28, 0));
        textArtList.add(createItem(R.drawable.text_art_29, 0));
        textArtList.add(createItem(R.drawable.text_art_30, 0));
        textArtList.add(createItem(R.drawable.text_art_31, 0));
        textArtList.add(createItem(R.drawable.text_art_32, 0));
        textArtList.add(createItem(R.drawable.text_art_33, 0));
        textArtList.add(createItem(R.drawable.text_art_34, 0));
        textArtList.add(createItem(R.drawable.text_art_35, 0));
        textArtList.add(createItem(R.drawable.text_art_36, 0));
        textArtList.add(createItem(R.drawable.text_art_37, 0));
        textArtList.add(createItem(R.drawable.text_art_38, 0));
        textArtList.add(createItem(R.drawable.text_art_39, 0));
        textArtList.add(createItem(R.drawable.text_art_40, 0));
        textArtList.add(createItem(R.drawable.text_art_41, 0));
        textArtList.add(createItem(R.drawable.text_art_42, 0));
        textArtList.add(createItem(R.drawable.text_art_43, 0));
        textArtList.add(createItem(R.drawable.text_art_44, 0));
        textArtList.add(createItem(R.drawable.text_art_45, 0));
        textArtList.add(createItem(R.drawable.text_art_46, 0));

        textArtList.add(createItem(R.drawable.text_1, 0));
        textArtList.add(createItem(R.drawable.text_2, 0));
        textArtList.add(createItem(R.drawable.text_3, 0));
        textArtList.add(createItem(R.drawable.text_4, 0));
        textArtList.add(createItem(R.drawable.text_5, 0));
        textArtList.add(createItem(R.drawable.text_6, 0));
        textArtList.add(createItem(R.drawable.text_7, 0));
        textArtList.add(createItem(R.drawable.text_8, 0));
        textArtList.add(createItem(R.drawable.text_9, 0));
        textArtList.add(createItem(R.drawable.text_10, 0));
        textArtList.add(createItem(R.drawable.text_11, 0));
        textArtList.add(createItem(R.drawable.text_12, 0));
        textArtList.add(createItem(R.drawable.text_13, 0));
        textArtList.add(createItem(R.drawable.clip_10, 0));
        textArtList.add(createItem(R.drawable.clip_39, 0));
        textArtList.add(createItem(R.drawable.clip_40, 0));
        textArtList.add(createItem(R.drawable.clip_41, 0));
        textArtList.add(createItem(R.drawable.clip_43, 0));
        textArtList.add(createItem(R.drawable.clip_23, 0));
        textArtList.add(createItem(R.drawable.clip_33, 0));
        textArtList.add(createItem(R.drawable.clip_58, 0));
        // getContext here is the fragment's host. The adapter keeps that context to load a
        // drawable on every bind.
        ClipartAdapter adapter = new ClipartAdapter(getContext(), textArtList);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Inner, non-static class, so its click handler can reach the fragment's listener, getContext,
     * getResources and startActivity. It binds straight from the list it receives, held by
     * reference.
     */
    public class ClipartAdapter extends RecyclerView.Adapter<ClipartAdapter.ClipartViewHolder> {
        public Context context;
        /**
         * Starts at -1, below every valid index from 0 to size - 1, so no cell counts as selected.
         */
        public int selectedPosition = -1;
        public ArrayList<ClipartItem> items;


        /**
         * songs is the list of grid items. It is stored as given, so caller and adapter share the
         * same list object.
         */
        public ClipartAdapter(Context context, ArrayList<ClipartItem> songs) {
            this.items = songs;
            this.context = context;
        }




        @Override
        public void onBindViewHolder(ClipartViewHolder holder, int position) {
            // Resolves this row's drawable through the adapter's context on every bind. A recycled
            // cell therefore shows its new item's image rather than the one it held before.
            Drawable drawable = ContextCompat.getDrawable(context, items.get(position).getResId());

            holder.binding.premiumIcon.setVisibility(View.GONE);
            // Premium badge shows only to non-premium users on premium items
            holder.binding.premiumIcon.setVisibility(AppConstants.isPremium || items.get(position).isPremium() != 1 ? View.GONE : View.VISIBLE);
            holder.binding.image.setImageDrawable(drawable);
            // A new click handler is set on every bind, replacing the one a recycled holder
            // carried. Each tap therefore acts on the item the holder was last bound to.
            holder.binding.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Premium users may pick any item, badged or not; the premium marker plays no
                    // part in this branch.
                    if (AppConstants.isPremium) {
                        if (listener == null) return;
                        listener.onItemSelected(items.get(position).getResId());
                    } else {
                        // A non-premium user tapping a premium item is routed toward the upgrade
                        // screen instead, and the listener receives nothing for that tap.
                        if (items.get(position).isPremium() == 1) {
                            // Connectivity is checked before anything else. When offline, a short
                            // toast is shown and no activity starts. For example, a free user with
                            // no connection who taps birthday_4 only sees the toast.
                            if (!NetworkUtils.isConnected(getContext())) {
                                Toast.makeText(getContext(), getResources().getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Started from the fragment, so the new screen opens over the host
                            // activity while the grid and its adapter stay as they are.
                            Intent intent = new Intent(getContext(), GetPremiumActivity.class);
                            startActivity(intent);
                        } else {
                            // A free item picked by a non-premium user follows the same path as
                            // the premium branch: the drawable id goes to the listener, or the tap
                            // is dropped while none is set.
                            if (listener == null) return;
                            listener.onItemSelected(items.get(position).getResId());
                        }
                    }
                }
            });
        }

        @Override
        public ClipartViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Each cell inflates ic_emoji_recyler_item with attachToRoot false, since RecyclerView
            // attaches the view itself. The view type argument is ignored because every cell
            // shares one layout.
            IcEmojiRecylerItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.ic_emoji_recyler_item, viewGroup, false);
            return new ClipartViewHolder(itemBinding);
        }

        @Override
        public int getItemCount() {
            // The size of the installed list sets the cell count; an empty list draws an empty
            // grid with no cells to tap.
            return items.size();
        }

        /**
         * Keeps the cell's binding so each bind reaches image, premiumIcon and itemContainer
         * directly, without looking the views up again.
         */
        public class ClipartViewHolder extends RecyclerView.ViewHolder {
            public IcEmojiRecylerItemBinding binding;

            public ClipartViewHolder(IcEmojiRecylerItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

    }


}
